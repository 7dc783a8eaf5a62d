/*
 * Models a tree of fixtures. Each node holds a long id, a required StageName, required detail and
 * team-name strings, and a required list of child nodes of the same type; the superclass receives
 * the id as a decimal string. writeToParcel writes a node's own fields, then the child count, then
 * each child recursively, which gives a depth-first layout. KnockOutCreator reverses this by
 * reading the count and recursing once per child. equals, hashCode and toString also recurse
 * through the child list.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.StageName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KnockOut extends AppModel {

    /**
     * Android reads this static CREATOR, and the creator itself calls it again for every child.
     */
    public static final Parcelable.Creator<KnockOut> CREATOR = new KnockOutCreator();

    public final long fixtureId;
    public final StageName fixtureStageName;
    public final String fixtureDetails;
    public final String fixtureLocalTeamName;
    public final String fixtureVisitorTeamName;
    public final List<KnockOut> nestedKnockOut;

    public KnockOut(long fixtureId, StageName fixtureStageName, String fixtureDetails,
                    String fixtureLocalTeamName, String fixtureVisitorTeamName, List<KnockOut> nestedKnockOut) {
        super(String.valueOf(fixtureId));
        // All five reference parameters must be non-null, so a leaf node is marked by an empty
        // list, not by null. These checks run after the super call because Java requires super to
        // come first.
        Intrinsics.checkNotNullParameter(fixtureStageName, "fixtureStageName");
        Intrinsics.checkNotNullParameter(fixtureDetails, "fixtureDetails");
        Intrinsics.checkNotNullParameter(fixtureLocalTeamName, "fixtureLocalTeamName");
        Intrinsics.checkNotNullParameter(fixtureVisitorTeamName, "fixtureVisitorTeamName");
        Intrinsics.checkNotNullParameter(nestedKnockOut, "nestedKnockOut");
        this.fixtureId = fixtureId;
        this.fixtureStageName = fixtureStageName;
        this.fixtureDetails = fixtureDetails;
        this.fixtureLocalTeamName = fixtureLocalTeamName;
        this.fixtureVisitorTeamName = fixtureVisitorTeamName;
        this.nestedKnockOut = nestedKnockOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(fixtureId);
        // The stage is stored by constant name. The reader uses StageName.valueOf, which throws
        // IllegalArgumentException for a name with no matching constant.
        parcel.writeString(fixtureStageName.name());
        parcel.writeString(fixtureDetails);
        parcel.writeString(fixtureLocalTeamName);
        parcel.writeString(fixtureVisitorTeamName);
        List<KnockOut> list = nestedKnockOut;
        // The count comes first so the reader knows how many children to rebuild. For example, a
        // node with two leaf children writes its own fields, then 2, then the first child's fields
        // and 0, then the second child's fields and 0.
        parcel.writeInt(list.size());
        for (KnockOut knockOut : list) {
            knockOut.writeToParcel(parcel, 0);
        }
    }

    public static final class KnockOutCreator implements Parcelable.Creator<KnockOut> {

        @Override
        public KnockOut createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            long readLong = in.readLong();
            StageName stageName = StageName.valueOf(in.readString());
            String details = in.readString();
            String localTeamName = in.readString();
            String visitorTeamName = in.readString();
            int size = in.readInt();
            // The list is pre-sized to the count. A count of 0 skips the loop and yields an empty
            // list.
            ArrayList<KnockOut> arrayList = new ArrayList<>(size);
            while (size != 0) {
                // Each child is read by this same creator and consumes its whole subtree before
                // the next sibling starts.
                arrayList.add(KnockOut.CREATOR.createFromParcel(in));
                size--;
            }
            return new KnockOut(readLong, stageName, details, localTeamName, visitorTeamName, arrayList);
        }

        @Override
        public KnockOut[] newArray(int size) {
            return new KnockOut[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KnockOut) {
                KnockOut knockOut = (KnockOut) o;
                // The child lists are compared with List.equals, which checks the size and then
                // each element pair in order, so equality descends through the whole tree.
                if (this.fixtureId != knockOut.fixtureId ||
                        !Intrinsics.areEqual(fixtureStageName, knockOut.fixtureStageName) ||
                        !Intrinsics.areEqual(fixtureDetails, knockOut.fixtureDetails) ||
                        !Intrinsics.areEqual(fixtureLocalTeamName, knockOut.fixtureLocalTeamName) ||
                        !Intrinsics.areEqual(fixtureVisitorTeamName, knockOut.fixtureVisitorTeamName) ||
                        !Intrinsics.areEqual(nestedKnockOut, knockOut.nestedKnockOut)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold. The last term is the list's hash, which folds in every
        // child's hashCode recursively.
        int i = Long.hashCode(this.fixtureId) * 31;
        StageName stageName = this.fixtureStageName;
        int i2 = 0;
        int i3 = (i + (stageName != null ? stageName.hashCode() : 0)) * 31;
        String str = this.fixtureDetails;
        int i4 = (i3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.fixtureLocalTeamName;
        int i5 = (i4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.fixtureVisitorTeamName;
        int i6 = (i5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<KnockOut> list = this.nestedKnockOut;
        if (list != null) {
            i2 = list.hashCode();
        }
        return i6 + i2;
    }

    @Override
    public String toString() {
        return "KnockOut(fixtureId=" + this.fixtureId + ", fixtureStageName=" + this.fixtureStageName + ", fixtureDetails=" + this.fixtureDetails + ", fixtureLocalTeamName=" + this.fixtureLocalTeamName + ", fixtureVisitorTeamName=" + this.fixtureVisitorTeamName + ", nestedKnockOut=" + this.nestedKnockOut + ")";
    }
}

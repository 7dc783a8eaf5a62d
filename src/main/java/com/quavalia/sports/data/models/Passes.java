/*
 * Stores three optional pass figures, total, accuracy and key, and parcels each as an int presence
 * flag plus, when present, a long. Null and zero stay distinct: null writes flag 0 alone, while 0L
 * writes flag 1 followed by the long.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Passes implements Parcelable {
	public static final Parcelable.Creator<Passes> CREATOR = new PassesCreator();
	public final Long total;
	public final Long accuracy;
	public final Long key;

	public Passes(Long total, Long accuracy, Long key) {
		this.total = total;
		this.accuracy = accuracy;
		this.key = key;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Passes)) {
			return false;
		}
		Passes passes = (Passes) obj;
		return Intrinsics.areEqual(this.total, passes.total)
				&& Intrinsics.areEqual(this.accuracy, passes.accuracy)
				&& Intrinsics.areEqual(this.key, passes.key);
	}

	@Override
	public int hashCode() {
		Long total = this.total;
		// For total 1, accuracy null and key 2: 1*31 is 31, (31+0)*31 is 961, and 961+2 gives 963.
		int result = (total != null ? total.hashCode() : 0) * 31;
		Long accuracy = this.accuracy;
		int result2 = (result + (accuracy != null ? accuracy.hashCode() : 0)) * 31;
		Long key = this.key;
		return result2 + (key != null ? key.hashCode() : 0);
	}

	@Override
	public String toString() {
		return StringHelpers.newBuilderWith("Passes(total=").append(this.total).append(", accuracy=").append(this.accuracy)
				.append(", key=").append(this.key).append(")").toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// Three flag-and-value groups in total, accuracy, key order; the creator reads the same
		// sequence, so writing a long without its flag, or a flag without its long, would misalign
		// the later fields.
		Long total = this.total;
		if (total != null) {
			StringHelpers.writeIntAndLong(parcel, 1, total);
		} else {
			parcel.writeInt(0);
		}
		Long accuracy = this.accuracy;
		if (accuracy != null) {
			StringHelpers.writeIntAndLong(parcel, 1, accuracy);
		} else {
			parcel.writeInt(0);
		}
		Long key = this.key;
		if (key != null) {
			StringHelpers.writeIntAndLong(parcel, 1, key);
		} else {
			parcel.writeInt(0);
		}
	}

	public static final class PassesCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(Parcel parcel) {
			Long total;
			Long accuracy;
			Long key;
			Intrinsics.checkNotNullParameter(parcel, "in");
			// Any nonzero flag counts as present, and the long is read only in that case.
			if (parcel.readInt() != 0) {
				total = Long.valueOf(parcel.readLong());
			} else {
				total = null;
			}
			if (parcel.readInt() != 0) {
				accuracy = Long.valueOf(parcel.readLong());
			} else {
				accuracy = null;
			}
			if (parcel.readInt() != 0) {
				key = Long.valueOf(parcel.readLong());
			} else {
				key = null;
			}
			return new Passes(total, accuracy, key);
		}

		@Override
		public Object[] newArray(int i) {
			return new Passes[i];
		}
	}
}

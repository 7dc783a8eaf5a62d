/*
 * Stores five optional penalty figures, won, scores, missed, committed and saves, as nullable
 * Longs and parcels them in that order. Each field uses the same encoding: an int flag of 0 for
 * null, or flag 1 followed by the long value. The creator decodes these field by field. equals and
 * hashCode cover all five values and treat null as a value of its own.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Penalties implements Parcelable {
	public static final Parcelable.Creator<Penalties> CREATOR = new PenaltiesCreator();
	public final Long won;
	public final Long scores;
	public final Long missed;
	public final Long committed;
	public final Long saves;

	/**
	 * No validation is done: any field may be null, and negative values are stored unchanged.
	 */
	public Penalties(Long won, Long scores, Long missed, Long committed, Long saves) {
		this.won = won;
		this.scores = scores;
		this.missed = missed;
		this.committed = committed;
		this.saves = saves;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Penalties)) {
			return false;
		}
		Penalties penalties = (Penalties) obj;
		return Intrinsics.areEqual(this.won, penalties.won)
				&& Intrinsics.areEqual(this.scores, penalties.scores)
				&& Intrinsics.areEqual(this.missed, penalties.missed)
				&& Intrinsics.areEqual(this.committed, penalties.committed)
				&& Intrinsics.areEqual(this.saves, penalties.saves);
	}

	@Override
	public int hashCode() {
		Long won = this.won;
		// With won 1 and the rest null: 1*31 gives 31, then 961, 29791 and 923521, and adding 0
		// for saves leaves 923521.
		int result = (won != null ? won.hashCode() : 0) * 31;
		Long scores = this.scores;
		int result2 = (result + (scores != null ? scores.hashCode() : 0)) * 31;
		Long missed = this.missed;
		int result3 = (result2 + (missed != null ? missed.hashCode() : 0)) * 31;
		Long committed = this.committed;
		int result4 = (result3 + (committed != null ? committed.hashCode() : 0)) * 31;
		Long saves = this.saves;
		return result4 + (saves != null ? saves.hashCode() : 0);
	}

	@Override
	public String toString() {
		return StringHelpers.newBuilderWith("Penalties(won=").append(this.won).append(", scores=").append(this.scores)
				.append(", missed=").append(this.missed).append(", committed=").append(this.committed)
				.append(", saves=").append(this.saves).append(")").toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// The write order won, scores, missed, committed, saves is the format the creator expects,
		// so a new field must be added at the same position on both sides.
		Long won = this.won;
		if (won != null) {
			StringHelpers.writeIntAndLong(parcel, 1, won);
		} else {
			parcel.writeInt(0);
		}
		Long scores = this.scores;
		if (scores != null) {
			StringHelpers.writeIntAndLong(parcel, 1, scores);
		} else {
			parcel.writeInt(0);
		}
		Long missed = this.missed;
		if (missed != null) {
			StringHelpers.writeIntAndLong(parcel, 1, missed);
		} else {
			parcel.writeInt(0);
		}
		Long committed = this.committed;
		if (committed != null) {
			StringHelpers.writeIntAndLong(parcel, 1, committed);
		} else {
			parcel.writeInt(0);
		}
		Long saves = this.saves;
		if (saves != null) {
			StringHelpers.writeIntAndLong(parcel, 1, saves);
		} else {
			parcel.writeInt(0);
		}
	}

	public static final class PenaltiesCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(Parcel parcel) {
			Long won;
			Long scores;
			Long missed;
			Long committed;
			Long saves;
			Intrinsics.checkNotNullParameter(parcel, "in");
			// A nonzero flag means a long follows; a zero flag means null and nothing more is read
			// for that field, which keeps all five reads aligned.
			if (parcel.readInt() != 0) {
				won = Long.valueOf(parcel.readLong());
			} else {
				won = null;
			}
			if (parcel.readInt() != 0) {
				scores = Long.valueOf(parcel.readLong());
			} else {
				scores = null;
			}
			if (parcel.readInt() != 0) {
				missed = Long.valueOf(parcel.readLong());
			} else {
				missed = null;
			}
			if (parcel.readInt() != 0) {
				committed = Long.valueOf(parcel.readLong());
			} else {
				committed = null;
			}
			if (parcel.readInt() != 0) {
				saves = Long.valueOf(parcel.readLong());
			} else {
				saves = null;
			}
			return new Penalties(won, scores, missed, committed, saves);
		}

		@Override
		public Object[] newArray(int i) {
			// Returns an array of the given size with null slots, used when the framework
			// unparcels arrays of this type.
			return new Penalties[i];
		}
	}
}

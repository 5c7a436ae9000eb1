/*
 * Fixes describeContents at zero for every subclass, which cannot override it.
 */
package app.parcel;

public abstract class ParcelableBase implements NullSafeParcelable
{
	@Override
	public final int describeContents()
	{
		return 0;
	}
}

package app.parcel;

import android.os.Parcelable;

/**
 * Lets null strings be written as a non-null marker value.
 */
public interface NullSafeParcelable extends Parcelable
{
	/**
	 * Marker string standing in for <code>null</code>.
	 */
	String NULL = "SAFE_PARCELABLE_NULL_STRING";
}

/*
 * Pairs an int code with an extras Bundle; neither field can be reassigned.
 */
package state;

public final class BundleEntry
{
	public final int code;
	public final android.os.Bundle extras;

	public BundleEntry(int code, android.os.Bundle extras)
	{
		this.code = code;
		this.extras = extras;
	}
}

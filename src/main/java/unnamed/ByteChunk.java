package unnamed;

import multime.MultiME;

public final class ByteChunk {

	public byte[] data;

	public int dataOffset;

	public int dataLength;

	public byte[] checksum;

	public int readPos;

	public int writePos;

	// Reports this class as loaded to the MultiME runtime
	static {
		MultiME.classLoaded("y");
	}

	public ByteChunk() {
	}

	/**
	 * Repeats the static initializer's "y" report; both calls pass the same key string.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("y");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

package unnamed;

import multime.MultiME;

final class CacheState {

	int slotCount;

	int slotIndex;

	long firstStamp;

	long lastStamp;

	int flags;

	Payload payload;

	// Reports this class as loaded to the MultiME runtime
	static {
		MultiME.classLoaded("w");
	}

	public CacheState() {
	}

	/**
	 * Sends the same "w" report as the static initializer, without reloading the class.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("w");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Implements a protocol whose connection state lives in a StatusChecker: startChecker replaces any
 * running checker, packets are passed to it, and isConnected reports whether it runs. Contacts and
 * children are written to and read from data streams in matching field order, and each new child
 * gets a random id not used by an existing child. Most callbacks are empty.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import multime.MultiME;

public final class MsnProtocol extends Protocol {

	private StatusChecker mChecker;

	/**
	 * Shared status image and the table passed with it to IconList, set by the static block or
	 * again by staticClinitSuperClone.
	 */
	private static ImageLoader statusIcons;
	private static int[] statusIconMap;

	static {
		MultiME.classLoaded("ge");
		statusIcons = ImageLoader.load("/msn-status.png");
		statusIconMap = new int[] {1, 0, 4, -1, -1, -1, -1, -1, -1, 5, -1, -1, 3, -1, 1};
	}


	protected final void initStatusIcons() {
		iconList = new IconList(statusIcons, statusIconMap);
	}

	/**
	 * Anything the superclass accepts passes; otherwise an '@' after the first character rejects
	 * the address, while no '@' or a leading one is accepted.
	 */
	public final boolean isValidAddress() {
		if(super.isValidAddress()) return true;
		if(address.indexOf('@') > 0) {
			return false;
		}

		return true;
	}

	protected final void onConnected() {
	}

	protected final void dispatchPacket(Packet packet) {
		mChecker.dispatchPacket(packet);
	}

	protected final void onEvent(Event event) {
	}

	public final boolean isConnected() {
		if(mChecker != null && mChecker.isRunning()) {
			return true;
		}
		return false;
	}

	protected final void startChecker() {
		// Stopping first keeps a single checker alive at a time.
		stopChecker();
		mChecker = new StatusChecker(this);
		mChecker.start();
	}

	protected final void stopChecker() {
		// Clearing the field before stop makes isConnected report false while the old checker
		// shuts down.
		StatusChecker checker = mChecker;
		mChecker = null;
		if(checker != null) {
			checker.stop();
		}

	}

	private int newRandomId() {
		int id;
		do {
			// Non-negative results fall in 0..4095; a negative remainder keeps id below zero, so
			// the loop draws again, as it does for a taken id.
			id = RandomUtil.next() % 4096;

			// reject ids already used by a child
			for(int i=children.size()-1; i>=0; --i) {
				Child child = (Child) children.elementAt(i);
				if(child.id == id) {
					id = -1;
					break;
				}
			}
		} while(id < 0);
		return id;
	}

	public final void onMessage(Message message) {
	}

	public final byte[] getExtraData() {
		return new byte[0];
	}

	protected final void applyItemText(Item item, String text) {
	}

	protected final void onNotify(String notify) {
	}

	protected final void onStatusText(String statusText) {
	}

	protected final void onTitle(String title) {
	}

	protected final void writeItem(DataOutputStream out, Item item) throws IOException {
		// A zero byte, then name, title, id, status and status text; readItem reads those five
		// fields in this order but not this byte.
		out.writeByte(0);
		out.writeUTF(item.getName());
		out.writeUTF(item.getTitle());
		out.writeInt(item.getId());
		out.writeByte(item.getStatus());
		out.writeUTF(((ContactItem)item).getStatusText());
	}

	protected final Item readItem(DataInputStream in) throws IOException {
		String name = in.readUTF();
		String title = in.readUTF();
		int id = in.readInt();
		byte status = in.readByte();
		String statusText = in.readUTF();

		Item item = createItem(name, title);
		item.setId(id);
		item.setStatus(status);
		((ContactItem)item).setStatusText(statusText);

		return item;
	}

	protected final void writeChild(DataOutputStream out, Child child) throws IOException {
		// The nick follows the superclass fields, matching the read order in readChild.
		super.writeChild(out, child);
		out.writeUTF(((ChildItem)child).nick);
	}

	protected final Child readChild(DataInputStream in) throws IOException {
		ChildItem child = (ChildItem) super.readChild(in);
		child.nick = in.readUTF();
		return child;
	}

	protected final void onChildAdded(Child child) {
	}

	protected final void onChildRemoved(Child child) {
	}

	public final Child createChild(final String name) {
		return new ChildItem(name, newRandomId());
	}

	protected final Item createItem(String name, String title) {
		return new ContactItem(name, title);
	}

	protected final void handleItemEvent(Item item, final int mode) {
		// Only mode 5 is handled: the checker gets the changed contact and the application context
		// refreshes.
		if(5 == mode) {
			mChecker.updateContact((ContactItem) item);
			AppContext.getInstance().refresh();
		}

	}

	protected final void onClose() {
	}

	protected final void onOpen() {
	}

	public final String getProtocolName() {
		return "e-mail";
	}

	protected final void setChildText(Child child, String text) {
	}

	protected final void linkItem(Item item, Child child) {
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ge");
		statusIcons = ImageLoader.load("/msn-status.png");
		statusIconMap = new int[] {1, 0, 4, -1, -1, -1, -1, -1, -1, 5, -1, -1, 3, -1, 1};
	}

	public static void staticSuperCleaningRoutine() {
	}
}

package swf;

import java.util.Arrays;

/**
 * DefineBinaryData (code 87): a character id, 4 reserved bytes, then the embedded data.
 */
public final class BinaryDataTag implements SwfTag {

	private final int identifier;
	private final byte[] data;

	BinaryDataTag(byte[] body) {
		this.identifier = (body[0] & 0xFF) | (body[1] & 0xFF) << 8;
		this.data = Arrays.copyOfRange(body, 6, body.length);
	}

	public int getIdentifier() {
		return identifier;
	}

	public byte[] getData() {
		return Arrays.copyOf(data, data.length);
	}
}

package swf.image;

import java.util.Arrays;

import swf.SwfTag;

/**
 * DefineBitsJPEG2 (code 21) and DefineBitsJPEG3 (code 35): a character id and the image file's bytes.
 * JPEG3 puts a 32-bit offset to its alpha plane before the image, which is left out here.
 */
public final class ImageDataTag implements SwfTag {

	private final int identifier;
	private final byte[] data;

	public ImageDataTag(int code, byte[] body) {
		this.identifier = (body[0] & 0xFF) | (body[1] & 0xFF) << 8;
		if (code == 35) {
			int alphaOffset = (body[2] & 0xFF) | (body[3] & 0xFF) << 8 | (body[4] & 0xFF) << 16 | (body[5] & 0xFF) << 24;
			this.data = Arrays.copyOfRange(body, 6, Math.min(body.length, 6 + alphaOffset));
		} else {
			this.data = Arrays.copyOfRange(body, 2, body.length);
		}
	}

	public int getIdentifier() {
		return identifier;
	}

	public byte[] getData() {
		return Arrays.copyOf(data, data.length);
	}
}

package swf.image;

import java.util.Arrays;

import swf.SwfTag;

/**
 * DefineBitsLossless (code 20) and DefineBitsLossless2 (code 36): a character id, the pixel format,
 * width and height, a colour-table size for format 3, then the zlib-compressed pixels.
 */
public final class LosslessImageTag implements SwfTag {

	private final int identifier;
	private final int format;
	private final int width;
	private final int height;
	private final byte[] compressedData;

	public LosslessImageTag(byte[] body) {
		this.identifier = (body[0] & 0xFF) | (body[1] & 0xFF) << 8;
		this.format = body[2] & 0xFF;
		this.width = (body[3] & 0xFF) | (body[4] & 0xFF) << 8;
		this.height = (body[5] & 0xFF) | (body[6] & 0xFF) << 8;
		this.compressedData = Arrays.copyOfRange(body, format == 3 ? 8 : 7, body.length);
	}

	public int getIdentifier() {
		return identifier;
	}

	public int getFormat() {
		return format;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public byte[] getCompressedData() {
		return Arrays.copyOf(compressedData, compressedData.length);
	}
}

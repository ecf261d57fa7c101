/*
 * Reads a tag whose whole body is raw sound bytes. It copies exactly the declared length, in
 * chunks of at most 8192. No mark is needed because no header fields come before the data.
 */
package swf.sound;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import swf.Tag;

public final class SoundStreamBlock implements Tag {
	
	private byte[] data;
	private transient int length;
	
	public SoundStreamBlock(stream.SwfReader reader) throws IOException {
		// A six-bit length of 63 switches to a following 32-bit length.
		if ((this.length = reader.readUnsignedShort()&0x3F) == 63) this.length = reader.readUnsignedInt();
		this.data = readData(reader, this.length);
	}
	
	private static byte[] readData(stream.SwfReader reader, int size) throws IOException {
		// A 32-bit length that comes back negative is rejected instead of being read.
		if (size < 0) throw new IOException("Invalid SoundStreamBlock length: " + size);
		final int chunkSize = 8192;
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, chunkSize));
		int remaining = size;
		// Example: 10000 bytes are read as 8192, then 1808.
		while (remaining > 0) {
			byte[] part = reader.readBytes(new byte[Math.min(remaining, chunkSize)]);
			out.write(part, 0, part.length);
			remaining -= part.length;
		}
		return out.toByteArray();
	}
	
	@Override public String toString() {
		byte[] p_data = this.data;
		// Only the size of the data is printed, never its contents.
		return String.format("SoundStreamBlock: {sound=byte<%d> ...}", p_data.length);
	}
}

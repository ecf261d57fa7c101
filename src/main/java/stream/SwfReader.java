/*
 * Reads little-endian unsigned values, zero-terminated UTF-8 strings and fixed-size blocks, and
 * counts every byte consumed. mark saves the count, and skipRemaining uses it to read past the
 * rest of a tag of known length.
 */
package stream;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the little-endian fields of an SWF stream for the tag classes. A mark counts the bytes read
 * since it was set, so a tag can skip what it did not parse.
 */
public final class SwfReader {

	private final InputStream in;
	private int position;
	private int markPosition = -1;

	public SwfReader(InputStream in) {
		this.in = in;
	}

	public int readUnsignedByte() throws IOException {
		int b = in.read();
		if (b < 0) throw new EOFException();
		position++;
		return b;
	}

	public int readUnsignedShort() throws IOException {
		// Java evaluates the left operand first, so the low byte is read first. The bytes 0x34
		// then 0x12 give 0x1234.
		return readUnsignedByte() | (readUnsignedByte() << 8);
	}

	public short readShort() throws IOException {
		return (short) readUnsignedShort();
	}

	public int readUnsignedInt() throws IOException {
		// The result is an int, so a value with the top bit set reads as negative. For example,
		// 0xFFFFFFFF gives -1.
		return readUnsignedShort() | (readUnsignedShort() << 16);
	}

	public String readString() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The terminating zero is consumed but not stored.
		for (int b = readUnsignedByte(); b != 0; b = readUnsignedByte()) out.write(b);
		return new String(out.toByteArray(), "UTF-8");
	}

	public byte[] readBytes(byte[] buffer) throws IOException {
		int off = 0;
		while (off < buffer.length) {
			int n = in.read(buffer, off, buffer.length - off);
			if (n < 0) throw new EOFException();
			off += n;
		}
		position += off;
		return buffer;
	}

	public void mark() {
		markPosition = position;
	}

	public void clearMark() {
		markPosition = -1;
	}

	public int bytesSinceMark() {
		return markPosition < 0 ? 0 : position - markPosition;
	}

	public void skipRemaining(int length) throws IOException {
		// The bytes are read one at a time so that position stays in step. With length 10 and 4
		// bytes read since the mark, 6 more are read. With no mark, all 10 are read.
		for (int n = length - bytesSinceMark(); n > 0; n--) readUnsignedByte();
	}
}

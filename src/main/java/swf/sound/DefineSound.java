/*
 * Parses a sound-definition tag from a SwfReader. It reads the tag length, then a 16-bit
 * identifier, then one flag byte that is split into format, rate, sample size and channel count,
 * then a 32-bit sample count. Whatever bytes the tag still holds become the raw sound data. mark
 * and bytesSinceMark measure how many header bytes were used, so the data size is the tag length
 * minus that count. getData returns a copy, so the stored array is never handed out.
 */
package swf.sound;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import swf.Tag;

public final class DefineSound implements Tag {
	
	private int identifier;
	private int format;
	private int rate;
	private int sampleSize;
	private int channelCount;
	private int sampleCount;
	private byte[] data;
	private transient int length;
	
	public DefineSound(stream.SwfReader reader) throws IOException {
		// a short length of 63 means the real length follows as a 32-bit value
		if ((this.length = reader.readUnsignedShort()&0x3F) == 63) this.length = reader.readUnsignedInt();
		// The mark is set after the length field, so bytesSinceMark counts only body bytes.
		reader.mark();
		this.identifier = reader.readUnsignedShort();
		int soundFlags = reader.readUnsignedByte();
		// Example: flags 0x3F give format 3, rate bits 0xC (44100), sample size 2 and 2 channels.
		this.format = (soundFlags&0xF0) >> 4;
		int r = soundFlags&0xC;
		// The masked value can only be 0x0, 0x4, 0x8 or 0xC, and each maps to one rate.
		this.rate = r == 0x0 ? 5512 : r == 0x4 ? 11025 : r == 0x8 ? 22050 : r == 0xC ? 44100 : 0; 
		// Bit 1 selects sample size 1 or 2; bit 0 selects 1 or 2 channels.
		this.sampleSize = ((soundFlags&2)>>1)+1;
		this.channelCount = (soundFlags&1)+1;
		this.sampleCount = reader.readUnsignedInt();
		// Example: if the tag length is 100 and the header used 7 bytes, 93 bytes of data are
		// read.
		this.data = readData(reader, this.length - reader.bytesSinceMark());
		reader.clearMark();
	}
	
	public byte[] getData() {
		return Arrays.copyOf(this.data, this.data.length);
	}
	
	private static byte[] readData(stream.SwfReader reader, int size) throws IOException {
		// A negative size means the tag was shorter than its header, and it is rejected.
		if (size < 0) throw new IOException("Invalid DefineSound data length: " + size);
		final int chunkSize = 8192;
		// Initial capacity is capped at 8192, so a huge declared size does not preallocate a huge
		// buffer.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, chunkSize));
		int remaining = size;
		// Example: 20000 bytes are read as 8192, 8192, then 3616.
		while (remaining > 0) {
			byte[] part = reader.readBytes(new byte[Math.min(remaining, chunkSize)]);
			out.write(part, 0, part.length);
			remaining -= part.length;
		}
		return out.toByteArray();
	}
	
	@Override public String toString() {
		// The raw data is left out of the text form.
		return String.format("DefineSound: { identifier=%d; format=%s; rate=%d; channelCount=%d; sampleSize=%d; sampleCount=%d}"
				,this.identifier, this.format, this.rate, this.channelCount, this.sampleSize, this.sampleCount);
	}
}

/*
 * Parses the second form of the sound stream header. It follows the same layout as the first form
 * and the same rule for the optional latency, then skips any remaining tag bytes. It also keeps
 * the format bits of the playback flag byte, in a transient field that toString does not print.
 */
package swf.sound;

import java.io.IOException;

import swf.Tag;

public final class SoundStreamHead2 implements Tag {
	
	private transient int length;

	/**
	 * The starting 0 is always overwritten in the constructor.
	 */
	private transient int playbackFormat = 0x0;
	
	private int playbackRate;
	private int playbackSampleSize;
	private int playbackChannels;
	
	private int format;
	
	private int streamRate;
	private int streamSampleSize;
	private int streamChannels;
	
	private int streamSampleCount;
	
	private int latency;
	
	public SoundStreamHead2(stream.SwfReader reader) throws IOException {
		if ((this.length = reader.readUnsignedShort()&0x3F) == 63) this.length = reader.readUnsignedInt();
		reader.mark();
		
		int p_flags = reader.readUnsignedByte();
		// Example: playback flags 0x2E give playback format 2, rate 44100, sample size 2 and 1
		// channel.
		this.playbackFormat = (p_flags&0xF0) >> 4;
		this.playbackRate = decodeRate(p_flags&0xC);
		this.playbackSampleSize = ((p_flags&2)>>1)+1;
		this.playbackChannels = (p_flags&1)+1;
		
		int flags = reader.readUnsignedByte();
		this.format = (flags&0xF0) >> 4;
		this.streamRate = decodeRate(flags&0xC);
		this.streamSampleSize = ((flags&2)>>1)+1;
		this.streamChannels = (flags&1)+1;
		
		this.streamSampleCount = reader.readUnsignedShort();
		
		// Latency exists only for a 6-byte body with stream format 2; any other case leaves it 0.
		if (this.length == 6 && this.format == 0x2) {
			this.latency = reader.readShort();
		}
		
		// The reader is moved to the end of the tag even when some body bytes were not read.
		reader.skipRemaining(this.length);
		reader.clearMark();
	}
	
	private int decodeRate(int r) {
		// Maps the two rate bits (already masked) to a sample rate; 0x4 gives 11025.
		return r == 0x0 ? 5512 : r == 0x4 ? 11025 : r == 0x8 ? 22050 : r == 0xC ? 44100 : 0;
	}
	
	@Override public String toString() {
		return String.format("SoundStreamHead2: { format=%s; playbackRate=%d; playbackChannels=%d; playbackSampleSize=%d; streamRate=%d; streamChannels=%d; streamSampleSize=%d; streamSampleCount=%d; latency=%d}",
				this.format, this.playbackRate, this.playbackChannels, this.playbackSampleSize, this.streamRate, this.streamChannels, this.streamSampleSize, this.streamSampleCount, this.latency);
	}
}

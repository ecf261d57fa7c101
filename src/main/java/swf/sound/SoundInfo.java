/*
 * Decodes sound playback settings that follow a sound identifier. One flag byte keeps its upper
 * four bits as the mode, and its low four bits say which optional fields follow, in a fixed order.
 * Fields that are absent stay null and print as null.
 */
package swf.sound;

import java.io.IOException;

public final class SoundInfo {
	private int identifier;
	private int mode;
	private Integer inPoint;
	private Integer outPoint;
	private Integer loopCount;
	private SoundEnvelopeList envelopes;
	
	public SoundInfo(int identifier, stream.SwfReader reader) throws IOException {
		this.identifier = identifier;
		int flags = reader.readUnsignedByte();
		// The mode is kept unshifted. Example: flags 0x25 give mode 0x20 and read inPoint and
		// loopCount.
		this.mode = flags&0xF0;
		// These checks run in stream order, so the reads must stay in this sequence.
		if ((flags&1) != 0) this.inPoint = reader.readUnsignedInt();
		if ((flags&2) != 0) this.outPoint = reader.readUnsignedInt();
		if ((flags&4) != 0) this.loopCount = reader.readUnsignedShort();
		if ((flags&8) != 0) this.envelopes = new SoundEnvelopeList(reader);
	}
	
	@Override public String toString() {
		return String.format("SoundInfo: { identifier=%d; mode=%s; inPoint=%d; outPoint=%d; loopCount=%d; envelopes=%s}"
				, this.identifier, this.mode, this.inPoint, this.outPoint, this.loopCount, this.envelopes);
	}
}

/*
 * Reads a tag made of a 16-bit sound identifier followed by SoundInfo settings. It then skips any
 * bytes the tag still holds, so the reader ends at the tag's end.
 */
package swf.sound;

import java.io.IOException;

import swf.Tag;

public final class StartSound implements Tag {
	
	private transient int length;
	private SoundInfo sound;
	
	public StartSound(stream.SwfReader reader) throws IOException {
		if ((this.length = reader.readUnsignedShort()&0x3F) == 63) this.length = reader.readUnsignedInt();
		reader.mark();
		// Java evaluates arguments left to right, so the identifier is read before SoundInfo reads
		// its flag byte.
		this.sound = new SoundInfo(reader.readUnsignedShort(), reader);
		reader.skipRemaining(this.length);
		reader.clearMark();
	}
	
	@Override public String toString() {
		return String.format("StartSound: { sound=%s}", this.sound);
	}
}

/*
 * Reads a tag like StartSound, except that a string comes before the sound identifier. The string
 * is stored in className but is not printed by toString.
 */
package swf.sound;

import java.io.IOException;

import swf.Tag;

public final class StartSound2 implements Tag {
	
	private transient int length;
	private String className;
	private SoundInfo sound;
	
	public StartSound2(stream.SwfReader reader) throws IOException {
		if ((this.length = reader.readUnsignedShort()&0x3F) == 63) this.length = reader.readUnsignedInt();
		reader.mark();
		// The string must be read first; the identifier and settings come after it in the stream.
		this.className = reader.readString();
		this.sound = new SoundInfo(reader.readUnsignedShort(), reader);
		reader.skipRemaining(this.length);
		reader.clearMark();
	}
	
	@Override public String toString() {
		return String.format("StartSound2: { sound=%s}", this.sound);
	}
}

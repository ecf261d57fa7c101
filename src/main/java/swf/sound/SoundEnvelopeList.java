/*
 * Reads a count-prefixed list of envelope points: one unsigned byte gives the count, followed by
 * that many Envelope records. Each record holds a 32-bit mark and two 16-bit levels, read in that
 * order. Envelope compares and hashes by all three values. The list's text form is that of its
 * backing list.
 */
package swf.sound;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SoundEnvelopeList {
	public static final class Envelope {
		private final transient int mark;
		private final transient int left;
		private final transient int right;
		
		public Envelope(stream.SwfReader reader) throws IOException {
			// The read order (mark, then left, then right) must match the stream layout; swapping
			// any two would misread every later byte.
			this.mark = reader.readUnsignedInt();
			this.left = reader.readUnsignedShort();
			this.right = reader.readUnsignedShort();
		}
		
		@Override public boolean equals(Object object) {
			// Null and non-Envelope objects are never equal.
			if (object != null) {
				if (object == this) {
					return true;
				}
				else if (object instanceof Envelope) {
					final Envelope envelope = (Envelope)object;
					return this.mark == envelope.mark && this.left == envelope.left && this.right == envelope.right;
				}
			}
			return false;
		}
		
		@Override public int hashCode() {
			final int prime = 31;
			int result = 0;
			// Example: mark 1, left 2, right 3 gives ((1 * 31) + 2) * 31 + 3 = 1026.
			result = prime * result + this.mark;
			result = prime * result + this.left;
			result = prime * result + this.right;
			return result;
		}
		
		@Override public String toString() {
			return String.format("Envelope: { mark=%d; left=%d; right=%d}", mark, left, right);
		}
	}
	
	private List<Envelope> envelopes;
	private transient int count;
	
	public SoundEnvelopeList(stream.SwfReader reader) throws IOException {
		// The count comes from one unsigned byte, so it is 0 to 255; 0 yields an empty list. The
		// list is presized to that count.
		this.count = reader.readUnsignedByte();
		this.envelopes = new ArrayList<>(this.count);
		for (int i = 0; i < this.count; i++) this.envelopes.add(new Envelope(reader));
	}
	
	@Override public String toString() {
		return this.envelopes.toString();
	}
}

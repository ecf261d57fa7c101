package swf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import swf.image.ImageDataTag;
import swf.image.LosslessImageTag;
import swf.sound.DefineSound;

/**
 * Reads an SWF movie ("FWS", or "CWS" with the body zlib-compressed) and keeps the tags that carry
 * a resource: binary data, event sounds, JPEG and lossless images. Other tags are skipped.
 */
public final class SwfReader {

	private final List<SwfTag> tags = new ArrayList<>();

	public void read(InputStream in) throws IOException, DataFormatException {
		byte[] file = readAll(in);
		if (file.length < 8 || file[1] != 'W' || file[2] != 'S' || (file[0] != 'F' && file[0] != 'C')) {
			throw new DataFormatException("not an SWF file");
		}
		byte[] body = file[0] == 'C' ? inflate(file, 8) : Arrays.copyOfRange(file, 8, file.length);
		// the frame rectangle: 5 bits giving the field size, then four fields, padded to a byte
		int nbits = (body[0] & 0xFF) >> 3;
		int pos = (5 + 4 * nbits + 7) / 8 + 4; // then frame rate and frame count, 2 bytes each
		tags.clear();
		while (pos + 2 <= body.length) {
			int header = (body[pos] & 0xFF) | (body[pos + 1] & 0xFF) << 8;
			int code = header >> 6;
			int length = header & 0x3F;
			int start = pos + 2;
			if (length == 0x3F) {
				if (start + 4 > body.length) break;
				length = (body[start] & 0xFF) | (body[start + 1] & 0xFF) << 8 | (body[start + 2] & 0xFF) << 16 | (body[start + 3] & 0xFF) << 24;
				start += 4;
			}
			if (code == 0 || length < 0 || start + length > body.length) break;
			byte[] tagBody = Arrays.copyOfRange(body, start, start + length);
			switch (code) {
				case 14:
					// the sound tags read their own header
					tags.add(new DefineSound(new stream.SwfReader(new ByteArrayInputStream(body, pos, start + length - pos))));
					break;
				case 87:
					tags.add(new BinaryDataTag(tagBody));
					break;
				case 21:
				case 35:
					tags.add(new ImageDataTag(code, tagBody));
					break;
				case 20:
				case 36:
					tags.add(new LosslessImageTag(tagBody));
					break;
				default:
					break;
			}
			pos = start + length;
		}
	}

	public List<SwfTag> getTags() {
		return tags;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n = in.read(buffer); n > 0; n = in.read(buffer)) out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private static byte[] inflate(byte[] file, int offset) throws DataFormatException {
		Inflater inflater = new Inflater();
		inflater.setInput(file, offset, file.length - offset);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		try {
			while (!inflater.finished()) {
				int n = inflater.inflate(buffer);
				if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new DataFormatException("truncated SWF body");
				out.write(buffer, 0, n);
			}
		} finally {
			inflater.end();
		}
		return out.toByteArray();
	}
}

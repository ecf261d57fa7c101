package swf.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

import stream.SwfReader;

/** A sound resource's samples: what the tag length leaves after DefineSound's 7 fixed bytes. */
public class DefineSoundTest {

    @Test
    public void readsTheSamplesAfterTheFixedFields() throws IOException {
        // tag 14 with a short length of 10: id 7, flags 0x3E (mp3, 44 kHz, 16 bit, stereo), 1152 samples, 3 data bytes
        byte[] tag = {(byte) 0x8A, 0x03, 7, 0, 0x3E, (byte) 0x80, 0x04, 0, 0, 1, 2, 3, 99};
        SwfReader reader = new SwfReader(new ByteArrayInputStream(tag));
        DefineSound sound = new DefineSound(reader);
        assertArrayEquals(new byte[] {1, 2, 3}, sound.getData());
        assertEquals(99, reader.readUnsignedByte());
    }

    @Test
    public void aLongLengthFollowsTheShortOne() throws IOException {
        byte[] tag = {(byte) 0xBF, 0x03, 8, 0, 0, 0, 1, 0, 0x3E, 2, 0, 0, 0, 5};
        assertArrayEquals(new byte[] {5}, new DefineSound(new SwfReader(new ByteArrayInputStream(tag))).getData());
    }
}

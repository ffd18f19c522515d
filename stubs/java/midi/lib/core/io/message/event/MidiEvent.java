/*
 * Stand-in for the outside MIDI library's channel-message event
 * (midi.lib.core.io.message.event.MidiEvent), which this repository does not have. Only the members
 * that ChordVoicings' MIDI helpers call: it builds and holds the bytes of one MIDI channel message
 * (status byte = type | channel, then the data bytes).
 */
package midi.lib.core.io.message.event;

public class MidiEvent {

	private byte[] data;

	/**
	 * An event of the given number of data bytes whose status byte is the given type on channel 0.
	 */
	public MidiEvent(int dataLength, int type) {
		data = new byte[dataLength + 1];
		data[0] = (byte) type;
	}

	/**
	 * A two-data-byte channel message: status byte type | channel, then data1 and data2.
	 */
	public static MidiEvent create(int type, int channel, int data1, int data2) {
		MidiEvent event = new MidiEvent(2, type | (channel & 15));
		event.data[1] = (byte) data1;
		event.data[2] = (byte) data2;
		return event;
	}

	/** Replaces the whole message, status byte first. */
	public void setData(byte[] data) {
		this.data = data;
	}
}

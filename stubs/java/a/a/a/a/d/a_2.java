/*
 * Stand-in (stubs/, not part of the program) for the tablature library's PowerTab reader: hands on
 * to org.herac.tuxguitar.io.ptb.PTInputStream of Debian's tuxguitar 1.5.6.
 */
package a.a.a.a.d;

import a.a.a.c.c.m;

import java.io.IOException;
import java.io.InputStream;

import org.herac.tuxguitar.io.base.TGFileFormatException;
import org.herac.tuxguitar.io.base.TGSongReaderHandle;
import org.herac.tuxguitar.io.ptb.PTInputStream;

public class a_2 {
	private a.a.a.c.a.a_2 factory;
	private InputStream stream;

	public void a(a.a.a.c.a.a_2 factory, InputStream stream) {
		this.factory = factory;
		this.stream = stream;
	}

	/**
	 * Reads the song; a file that is not a PowerTab file, or cannot be read, throws IOException.
	 */
	public m a() throws IOException {
		TGSongReaderHandle handle = new TGSongReaderHandle();
		handle.setFactory(this.factory);
		handle.setInputStream(this.stream);
		try {
			new PTInputStream().read(handle);
		} catch (TGFileFormatException e) {
			throw new IOException(e);
		}
		return (m) handle.getSong();
	}
}

/*
 * Stand-in (stubs/, not part of the program) for the tablature library's Guitar Pro reader base,
 * org.herac.tuxguitar.io.gtp.GTPInputStream of Debian's tuxguitar 1.5.6. It hands the stream and
 * the song factory to the library's reader of one Guitar Pro version and returns the song read.
 */
package a.a.a.a.b;

import a.a.a.c.c.m;

import java.io.IOException;
import java.io.InputStream;

import org.herac.tuxguitar.io.base.TGFileFormatException;
import org.herac.tuxguitar.io.base.TGSongReader;
import org.herac.tuxguitar.io.base.TGSongReaderHandle;
import org.herac.tuxguitar.io.gtp.GTPFormatException;

public abstract class h {
	private TGSongReader reader;
	private a.a.a.c.a.a_2 factory;
	private InputStream stream;

	protected h(TGSongReader reader) {
		this.reader = reader;
	}

	public void a(a.a.a.c.a.a_2 factory, InputStream stream) {
		this.factory = factory;
		this.stream = stream;
	}

	/**
	 * Reads the song. A file of another format or version throws g, a read error its
	 * IOException, any other failure the unchecked file-format exception.
	 */
	public m a() throws g, IOException {
		TGSongReaderHandle handle = new TGSongReaderHandle();
		handle.setFactory(this.factory);
		handle.setInputStream(this.stream);
		try {
			this.reader.read(handle);
		} catch (GTPFormatException e) {
			throw new g(e);
		} catch (TGFileFormatException e) {
			if (e.getCause() instanceof IOException) {
				throw (IOException) e.getCause();
			}
			throw new a.a.a.a.a.a_2(e);
		}
		return (m) handle.getSong();
	}
}

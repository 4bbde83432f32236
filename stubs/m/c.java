// Stand-in for the I/O library's byte buffer: hands on to okio's Buffer.
package m;

import java.io.OutputStream;

import okio.Buffer;
import okio.ByteString;

public final class c {

  private final Buffer a = new Buffer();

  public OutputStream g0() {
    return a.outputStream();
  }

  public ByteString v0() {
    return a.readByteString();
  }
}

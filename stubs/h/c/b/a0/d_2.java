// Stand-in for the JSON library's malformed-JSON exception (Gson's MalformedJsonException).
package h.c.b.a0;

import java.io.IOException;

public final class d_2 extends IOException {

  public d_2(String message) {
    super(message);
  }
}

package app.update2;

import java.io.IOException;

/** An update that fails its checks; the UI shows it as update_link_failed. */
public final class UpdateException extends IOException {
    public UpdateException(String message) {
        super(message);
    }
}

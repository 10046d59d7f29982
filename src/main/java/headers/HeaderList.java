package headers;

import java.util.List;

/** The certificate pins (values) that a file transfer's host must match (base.BaseTask.headers). */
public final class HeaderList {
    public final List values;

    public HeaderList(List values) {
        this.values = values;
    }
}

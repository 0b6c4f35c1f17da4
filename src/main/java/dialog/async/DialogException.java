/*
 * Runtime exception that requires a message; a null message fails the Kotlin null check after the
 * super call.
 */
package dialog.async;

import kotlin.jvm.internal.Intrinsics;

public class DialogException extends RuntimeException {
    public DialogException(String message) {
        super(message);
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
        }
    }
}

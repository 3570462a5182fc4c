/*
 * Pairs a Throwable with the ErrorType it came from and renders both as text. toString gives the
 * source name followed by the throwable's message, and getStackTraceString gives the full printed
 * trace.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

public class ErrorWrapper implements Serializable {

    private static final long serialVersionUID = 1L;
    public final Throwable throwable;
    public final ErrorType source;

    public ErrorWrapper(ErrorType source, Throwable throwable) {
        this.throwable = throwable;
        this.source = source;
    }

    @Override
    public String toString() {
        return this.getSourceName() + ": " + this.throwable.getMessage();
    }

    public ErrorType getSource() {
        return this.source;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public String getSourceName() {
        return this.source.getName();
    }

    public String getStackTraceString() {
        // Prints the trace into an in-memory writer so it can be returned as a String rather than
        // written to an output stream.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        this.getThrowable().printStackTrace(printWriter);
        return stringWriter.toString();
    }

}

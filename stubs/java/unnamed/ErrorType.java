// Stand-in for JUnit 4's Description (org.junit.runner.Description) as the first commit's ErrorWrapper
// (the Failure copy) reads it: only its name.
package unnamed;

public interface ErrorType {

    String getName();
}

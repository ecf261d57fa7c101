package answerformat;

/**
 * A progress answer that carries no substep progress where the step has substeps.
 */
public final class MissingSubstepException extends RuntimeException {

  public MissingSubstepException(String message) {
    super(message);
  }
}

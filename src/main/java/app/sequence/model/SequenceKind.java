/*
 * Kinds a sequence can take. SequenceModel counts only PRACTICE as practice.
 */
package app.sequence.model;

public enum SequenceKind {
  PRACTICE, REFERENCE, OTHER;
}

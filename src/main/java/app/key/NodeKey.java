package app.key;

import app.util.Checks;

/**
A NodeKey describes a place in a node hierarchy.
 */
public final class NodeKey {

  public final String value;

  /**
  Constructor for root node  
   */
  public NodeKey() { value = "_root_"; }

  @Override public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof NodeKey)) return false;
    final var otherValue = ((NodeKey)other).value;
    if (!Checks.areEqual(this.value, otherValue)) return false;
    return true;
  }

  /**
   * Hashes the same field that equals compares; the only constructor sets value, so this never
   * throws.
   */
  @Override public final int hashCode() {
    return value.hashCode();
  }

  @Override public final String toString() {
    return value;
  }
}

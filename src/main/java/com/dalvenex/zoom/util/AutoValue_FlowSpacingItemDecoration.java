/*
 * Immutable value implementation of FlowSpacingItemDecoration that holds a single spacing. equals,
 * hashCode and toString all use only that value. The constructor is private, so the nested Builder
 * is the only way to create an instance.
 */
package com.dalvenex.zoom.util;

final class AutoValue_FlowSpacingItemDecoration extends FlowSpacingItemDecoration {

  private final int spacing;

  private AutoValue_FlowSpacingItemDecoration(
      int spacing) {
    this.spacing = spacing;
  }

  @Override
  public int getSpacing() {
    return spacing;
  }

  @Override
  public String toString() {
    return "FlowSpacingItemDecoration{"
        + "spacing=" + spacing
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlowSpacingItemDecoration) {
      FlowSpacingItemDecoration that = (FlowSpacingItemDecoration) o;
      // Reads the other object through getSpacing, so any FlowSpacingItemDecoration with the same
      // spacing counts as equal, whatever its class.
      return (this.spacing == that.getSpacing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example: spacing 8 gives 1000003 ^ 8 = 1000011.
    h *= 1000003;
    h ^= spacing;
    return h;
  }

  static final class Builder extends FlowSpacingItemDecoration.Builder {
    /**
     * Boxed so that null marks a spacing that was never set, which is different from an explicit
     * 0.
     */
    private Integer spacing;
    Builder() {
    }
    @Override
    public FlowSpacingItemDecoration.Builder setSpacing(int spacing) {
      this.spacing = spacing;
      return this;
    }
    @Override
    public FlowSpacingItemDecoration build() {
      String missing = "";
      // If setSpacing was never called, build throws IllegalStateException saying spacing is
      // missing.
      if (this.spacing == null) {
        missing += " spacing";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FlowSpacingItemDecoration(
          this.spacing);
    }
  }

}

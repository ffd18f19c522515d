package com.lornetra.common;

/**
 * A mutable pair of int values.
 */
public final class IntPair {

  /**
   * Equality is identity, so pairs with equal values are still distinct keys.
   */
  private int first;

  private int second;

  public final void setFirst(int first) {

    this.first = first;

  }

  public final void setSecond(int second) {
    this.second = second;
  }

  /**
   * @param f
   *          the first value
   * @param s
   *          the second value
   */
  public IntPair(int f, int s) {

    first = f;
    second = s;

  }

  /**
   * Both values stay 0 until a setter is called.
   */
  public IntPair() {
    ;
  }

  /**
   * @return Returns the first.
   */
  public final int getFirst() {

    return first;
  }

  /**
   * @return Returns the second.
   */
  public final int getSecond() {

    return second;
  }

}

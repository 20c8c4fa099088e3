package c.b.a.a.a;

/**
 * Stand-in (see d_2): the details of a finished purchase, which the app does not read.
 */
public class k {
}

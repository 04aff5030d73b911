package ballerina.io._0_5_4;

/**
 * Locals of BlockStream.next: result, the block read, resume state.
 */
public class BlockStream$nextFrame {
	public Object _0;
	public Object _1;
	public int state;
}

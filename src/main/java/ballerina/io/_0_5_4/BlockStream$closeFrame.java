package ballerina.io._0_5_4;

/**
 * Locals of BlockStream.close: result and resume state.
 */
public class BlockStream$closeFrame {
	public Object _0;
	public int state;
}

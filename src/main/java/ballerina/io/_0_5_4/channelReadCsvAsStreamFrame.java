package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended channel_csv_io.channelReadCsvAsStream; state selects its
 * resume point.
 */
public class channelReadCsvAsStreamFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public Object _2;
	public long _4;
	public boolean _6;
	public BObject _8;
	public int state;
}

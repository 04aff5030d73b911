package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.ballerinalang.stdlib.io.nativeimpl.RecordChannelUtils;

/**
 * Attached functions of ReadableCSVChannel: the builders of the annotation maps stored under
 * "getTableExtern", "ReadableCSVChannel.getNext" and "ReadableCSVChannel.getTable", and the
 * getTableExtern wrapper around RecordChannelUtils.getTable. Every function is resumable: it checks strand.cancel first, restores its locals from
 * the top of strand.frames when resumeIndex is above zero, and pushes a frame when a callee
 * yields.
 */
public class readable_csv_channel {
	/**
	 * Builds a new map<any> on every call that maps the tainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_15 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_16(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_16Frame currentFrame = ($annot_func$_16Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_16Frame currentFrame = new $annot_func$_16Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Builds the annotation map stored under "getTableExtern": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_16 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_15(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_15Frame currentFrame = ($annot_func$_15Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			returnsKey = currentFrame._3;
			returnsAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				returnsKey = new BmpStringValue("$returns$");

			case 1: {
				// Stored before the call so a yield from $annot_func$_16 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_16(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Reached only after a yield, when annotations is still null, so null is returned.
		$annot_func$_15Frame currentFrame = new $annot_func$_15Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = returnsKey;
		currentFrame._4 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the tainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_120 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_121(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_121Frame currentFrame = ($annot_func$_121Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_121Frame currentFrame = new $annot_func$_121Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Builds the annotation map stored under "ReadableCSVChannel.getNext": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_121 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_120(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_120Frame currentFrame = ($annot_func$_120Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			returnsKey = currentFrame._3;
			returnsAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				returnsKey = new BmpStringValue("$returns$");

			case 1: {
				// Stored before the call so a yield from $annot_func$_121 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_121(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Reached only after a yield, when annotations is still null, so null is returned.
		$annot_func$_120Frame currentFrame = new $annot_func$_120Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = returnsKey;
		currentFrame._4 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the tainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_122 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_123(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_123Frame currentFrame = ($annot_func$_123Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_123Frame currentFrame = new $annot_func$_123Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Builds the annotation map stored under "ReadableCSVChannel.getTable": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_123 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_122(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_122Frame currentFrame = ($annot_func$_122Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			returnsKey = currentFrame._3;
			returnsAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				returnsKey = new BmpStringValue("$returns$");

			case 1: {
				// Stored before the call so a yield from $annot_func$_123 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_123(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Reached only after a yield, when annotations is still null, so null is returned.
		$annot_func$_122Frame currentFrame = new $annot_func$_122Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = returnsKey;
		currentFrame._4 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}

	/**
	 * Extern function ballerina/io:0.5.4:getTableExtern. Reads the CSV channel's remaining records
	 * into a table of the record type that recordType describes, one row per record, with the
	 * i-th field stored under fieldNames[i]; or returns an io error.
	 */
	public static Object getTableExtern(Strand strand, BObject csvChannel, boolean csvChannelGiven,
			TypedescValue recordType, boolean recordTypeGiven, ArrayValue fieldNames, boolean fieldNamesGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BObject csvChannelArg = null;
		BTypedesc recordTypeArg = null;
		BArray fieldNamesArg = null;
		Object externResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			getTableExternFrame frame = (getTableExternFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			csvChannel = frame._1;
			csvChannelGiven = frame._syn0;
			recordType = frame._2;
			recordTypeGiven = frame._syn1;
			fieldNames = frame._3;
			fieldNamesGiven = frame._syn2;
			csvChannelArg = frame.$_param_jobject_var0_$;
			recordTypeArg = frame.$_param_jobject_var1_$;
			fieldNamesArg = frame.$_param_jobject_var2_$;
			externResult = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		try {
			switch (state) {
				case 0:
					csvChannelArg = csvChannel;
					recordTypeArg = (BTypedesc) recordType;
					fieldNamesArg = (BArray) fieldNames;
				case 1:
					state = 1;
					if (strand.isBlockedOnExtern()) {
						strand.blockedOnExtern = false;
						if (strand.panic != null) {
							BError panic = strand.panic;
							strand.panic = null;
							throw panic;
						}
						externResult = strand.returnValue;
					} else {
						externResult = RecordChannelUtils.getTable(csvChannelArg, recordTypeArg, fieldNamesArg);
					}
					if (strand.isYielded()) {
						// save the frame so the call resumes here
						break;
					}
					if (!(externResult instanceof BError) && !(externResult instanceof Number)
							&& !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
							&& !(externResult instanceof RefValue)) {
						Object rawResult = externResult;
						externResult = new HandleValue(rawResult);
					}
					// The rows must be records of anydata fields, or the result one of the io errors.
					result = TypeChecker.checkCast(externResult, new BUnionType(new Type[] {
							new BTableType($_init.$type$$anonType$_2, false),
							$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
							$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
							$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, false));
					return result;
				case 2:
				case 3:
					return result;
				default:
					break;
			}
		} catch (ErrorValue e) {
			throw e;
		} catch (Throwable e) {
			throw ErrorUtils.createInteropError(e);
		}
		getTableExternFrame frame = new getTableExternFrame();
		frame._0 = result;
		frame._1 = csvChannel;
		frame._syn0 = csvChannelGiven;
		frame._2 = recordType;
		frame._syn1 = recordTypeGiven;
		frame._3 = fieldNames;
		frame._syn2 = fieldNamesGiven;
		frame.$_param_jobject_var0_$ = csvChannelArg;
		frame.$_param_jobject_var1_$ = recordTypeArg;
		frame.$_param_jobject_var2_$ = fieldNamesArg;
		frame.$_ret_jobject_var_$ = externResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}
}

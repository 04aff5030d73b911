package ballerina.io._0_5_4;

import ballerina.lang$0046array._1_1_0.array;
import ballerina.lang$0046stream._0_4_0.stream;
import ballerina.lang$0046value._1_0_0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.function.Function;

/**
 * Functions that read and write strings, lines, JSON and XML through a byte or character channel,
 * the getReadable/WritableCharacterChannel conversions they use, and the builders of the
 * annotation maps that $_init stores under "channelReadString", "channelReadLines",
 * "channelReadLinesAsStream", "channelReadJson", "channelReadXml" and "channelWriteJson". Every
 * function is resumable: it checks strand.cancel first, restores its locals from the top of
 * strand.frames when resumeIndex is above zero, and pushes a frame when a callee yields.
 */
public class channel_string_io {
	/**
	 * Builds a new map<any> on every call that maps the tainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_68 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_69(Strand strand) {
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
			$annot_func$_69Frame currentFrame = ($annot_func$_69Frame) strand.frames[--strand.resumeIndex];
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
				$annot_func$_69Frame currentFrame = new $annot_func$_69Frame();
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
	 * Builds the annotation map stored under "channelReadString": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_69 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_68(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_68Frame currentFrame = ($annot_func$_68Frame) strand.frames[--strand.resumeIndex];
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
				// Stored before the call so a yield from $annot_func$_69 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_69(strand);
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
		$annot_func$_68Frame currentFrame = new $annot_func$_68Frame();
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
	 * no call that can yield. $annot_func$_70 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_71(Strand strand) {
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
			$annot_func$_71Frame currentFrame = ($annot_func$_71Frame) strand.frames[--strand.resumeIndex];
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
				$annot_func$_71Frame currentFrame = new $annot_func$_71Frame();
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
	 * Builds the annotation map stored under "channelReadLines": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_71 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_70(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_70Frame currentFrame = ($annot_func$_70Frame) strand.frames[--strand.resumeIndex];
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
				// Stored before the call so a yield from $annot_func$_71 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_71(strand);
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
		$annot_func$_70Frame currentFrame = new $annot_func$_70Frame();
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
	 * no call that can yield. $annot_func$_72 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_73(Strand strand) {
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
			$annot_func$_73Frame currentFrame = ($annot_func$_73Frame) strand.frames[--strand.resumeIndex];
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
				$annot_func$_73Frame currentFrame = new $annot_func$_73Frame();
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
	 * Builds the annotation map stored under "channelReadLinesAsStream": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_73 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_72(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_72Frame currentFrame = ($annot_func$_72Frame) strand.frames[--strand.resumeIndex];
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
				// Stored before the call so a yield from $annot_func$_73 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_73(strand);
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
		$annot_func$_72Frame currentFrame = new $annot_func$_72Frame();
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
	 * no call that can yield. $annot_func$_74 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_75(Strand strand) {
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
			$annot_func$_75Frame currentFrame = ($annot_func$_75Frame) strand.frames[--strand.resumeIndex];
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
				$annot_func$_75Frame currentFrame = new $annot_func$_75Frame();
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
	 * Builds the annotation map stored under "channelReadJson": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_75 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_74(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_74Frame currentFrame = ($annot_func$_74Frame) strand.frames[--strand.resumeIndex];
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
				// Stored before the call so a yield from $annot_func$_75 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_75(strand);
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
		$annot_func$_74Frame currentFrame = new $annot_func$_74Frame();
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
	 * no call that can yield. $annot_func$_76 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_77(Strand strand) {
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
			$annot_func$_77Frame currentFrame = ($annot_func$_77Frame) strand.frames[--strand.resumeIndex];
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
				$annot_func$_77Frame currentFrame = new $annot_func$_77Frame();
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
	 * Builds the annotation map stored under "channelReadXml": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_77 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_76(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_76Frame currentFrame = ($annot_func$_76Frame) strand.frames[--strand.resumeIndex];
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
				// Stored before the call so a yield from $annot_func$_77 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_77(strand);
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
		$annot_func$_76Frame currentFrame = new $annot_func$_76Frame();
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
	 * no call that can yield. $annot_func$_78 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_79(Strand strand) {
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
			$annot_func$_79Frame currentFrame = ($annot_func$_79Frame) strand.frames[--strand.resumeIndex];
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
				$annot_func$_79Frame currentFrame = new $annot_func$_79Frame();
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
	 * Builds the annotation map stored under "channelWriteJson": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_79 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_78(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_78Frame currentFrame = ($annot_func$_78Frame) strand.frames[--strand.resumeIndex];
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
				// Stored before the call so a yield from $annot_func$_79 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_79(strand);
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
		$annot_func$_78Frame currentFrame = new $annot_func$_78Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = returnsKey;
		currentFrame._4 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	/**
	 * Reads the whole channel as one string, then closes it. The channel may be a byte channel
	 * (read as UTF8) or a character channel. The result is the string or the first io error.
	 */
	public static Object channelReadString(Strand strand, Object readableChannel, boolean readableChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		BObject characterChannel = null;
		Object readResult = null;
		Object closeResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelReadStringFrame frame = (channelReadStringFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			readableChannel = frame._1;
			readableChannelGiven = frame._syn0;
			characterChannelResult = frame._2;
			isChannel = frame._3 ? 1 : 0;
			characterChannel = frame._4;
			readResult = frame._5;
			closeResult = frame._6;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getReadableCharacterChannel(strand, readableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getReadableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
			case 2:
				state = 2;
				readResult = characterChannel.call(strand, "readString", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
			case 3:
				// The channel is closed whatever the read gave. A read error comes first, then a
				// close error, else the value read.
				state = 3;
				closeResult = characterChannel.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(readResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = readResult;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = readResult;
				}
			case 4:
				return result;
			default:
				break L1;
		}
		channelReadStringFrame frame = new channelReadStringFrame();
		frame._0 = result;
		frame._1 = readableChannel;
		frame._syn0 = readableChannelGiven;
		frame._2 = characterChannelResult;
		frame._3 = isChannel != 0;
		frame._4 = characterChannel;
		frame._5 = readResult;
		frame._6 = closeResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Reads the whole channel as a string[] of lines, then closes it. The result is the lines or
	 * the first io error.
	 */
	public static Object channelReadLines(Strand strand, Object readableChannel, boolean readableChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		BObject characterChannel = null;
		Object readResult = null;
		Object closeResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelReadLinesFrame frame = (channelReadLinesFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			readableChannel = frame._1;
			readableChannelGiven = frame._syn0;
			characterChannelResult = frame._2;
			isChannel = frame._3 ? 1 : 0;
			characterChannel = frame._4;
			readResult = frame._5;
			closeResult = frame._6;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getReadableCharacterChannel(strand, readableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getReadableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
			case 2:
				state = 2;
				readResult = characterChannel.call(strand, "readAllLines", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
			case 3:
				// The channel is closed whatever the read gave. A read error comes first, then a
				// close error, else the value read.
				state = 3;
				closeResult = characterChannel.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(readResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = readResult;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = readResult;
				}
			case 4:
				return result;
			default:
				break L1;
		}
		channelReadLinesFrame frame = new channelReadLinesFrame();
		frame._0 = result;
		frame._1 = readableChannel;
		frame._syn0 = readableChannelGiven;
		frame._2 = characterChannelResult;
		frame._3 = isChannel != 0;
		frame._4 = characterChannel;
		frame._5 = readResult;
		frame._6 = closeResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * A stream<string> of the channel's lines, or an io error. The channel stays open until the
	 * stream is closed.
	 */
	public static Object channelReadLinesAsStream(Strand strand, Object readableChannel, boolean readableChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		BObject characterChannel = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelReadLinesAsStreamFrame frame = (channelReadLinesAsStreamFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			readableChannel = frame._1;
			readableChannelGiven = frame._syn0;
			characterChannelResult = frame._2;
			isChannel = frame._3 ? 1 : 0;
			characterChannel = frame._4;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getReadableCharacterChannel(strand, readableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getReadableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
			case 2:
				// The stream closes the channel when it is closed itself.
				state = 2;
				result = characterChannel.call(strand, "lineStream", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
			case 3:
				return result;
			default:
				break L1;
		}
		channelReadLinesAsStreamFrame frame = new channelReadLinesAsStreamFrame();
		frame._0 = result;
		frame._1 = readableChannel;
		frame._syn0 = readableChannelGiven;
		frame._2 = characterChannelResult;
		frame._3 = isChannel != 0;
		frame._4 = characterChannel;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Reads the whole channel as json, then closes it. The result is the json value or the first
	 * io error.
	 */
	public static Object channelReadJson(Strand strand, Object readableChannel, boolean readableChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		BObject characterChannel = null;
		Object readResult = null;
		Object closeResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelReadJsonFrame frame = (channelReadJsonFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			readableChannel = frame._1;
			readableChannelGiven = frame._syn0;
			characterChannelResult = frame._2;
			isChannel = frame._3 ? 1 : 0;
			characterChannel = frame._4;
			readResult = frame._5;
			closeResult = frame._6;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getReadableCharacterChannel(strand, readableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getReadableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
			case 2:
				state = 2;
				readResult = characterChannel.call(strand, "readJson", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
			case 3:
				// The channel is closed whatever the read gave. A read error comes first, then a
				// close error, else the value read.
				state = 3;
				closeResult = characterChannel.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(readResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = readResult;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = readResult;
				}
			case 4:
				return result;
			default:
				break L1;
		}
		channelReadJsonFrame frame = new channelReadJsonFrame();
		frame._0 = result;
		frame._1 = readableChannel;
		frame._syn0 = readableChannelGiven;
		frame._2 = characterChannelResult;
		frame._3 = isChannel != 0;
		frame._4 = characterChannel;
		frame._5 = readResult;
		frame._6 = closeResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Reads the whole channel as xml, then closes it. The result is the xml value or the first
	 * io error.
	 */
	public static Object channelReadXml(Strand strand, Object readableChannel, boolean readableChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		BObject characterChannel = null;
		Object readResult = null;
		Object closeResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelReadXmlFrame frame = (channelReadXmlFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			readableChannel = frame._1;
			readableChannelGiven = frame._syn0;
			characterChannelResult = frame._2;
			isChannel = frame._3 ? 1 : 0;
			characterChannel = frame._4;
			readResult = frame._5;
			closeResult = frame._6;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getReadableCharacterChannel(strand, readableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getReadableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
			case 2:
				state = 2;
				readResult = characterChannel.call(strand, "readXml", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
			case 3:
				// The channel is closed whatever the read gave. A read error comes first, then a
				// close error, else the value read.
				state = 3;
				closeResult = characterChannel.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(readResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = readResult;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = readResult;
				}
			case 4:
				return result;
			default:
				break L1;
		}
		channelReadXmlFrame frame = new channelReadXmlFrame();
		frame._0 = result;
		frame._1 = readableChannel;
		frame._syn0 = readableChannelGiven;
		frame._2 = characterChannelResult;
		frame._3 = isChannel != 0;
		frame._4 = characterChannel;
		frame._5 = readResult;
		frame._6 = closeResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Writes content to the channel from offset 0, then closes it. The result is the first io
	 * error, or nil.
	 */
	public static Object channelWriteString(Strand strand, Object writableChannel, boolean writableChannelGiven,
			BString content, boolean contentGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		Object writeResult = null;
		BObject characterChannel = null;
		long startOffset = 0L;
		Object closeResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelWriteStringFrame frame = (channelWriteStringFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			writableChannel = frame._1;
			writableChannelGiven = frame._syn0;
			content = frame._2;
			contentGiven = frame._syn1;
			characterChannelResult = frame._3;
			isChannel = frame._6 ? 1 : 0;
			writeResult = frame._8;
			characterChannel = frame._9;
			startOffset = frame._12;
			closeResult = frame._18;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getWritableCharacterChannel(strand, writableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$WritableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getWritableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
				startOffset = 0L;
			case 2:
				state = 2;
				writeResult = characterChannel.call(strand, "write", new Object[]{content, true, startOffset, true});
				if (strand.isYielded()) {
					break L1;
				}
			case 3:
				// The channel is closed whatever the write gave. A write error comes first, then a
				// close error, else nil.
				state = 3;
				closeResult = characterChannel.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(writeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = writeResult;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = null;
				}
			case 4:
				return result;
			default:
				break L1;
		}
		channelWriteStringFrame frame = new channelWriteStringFrame();
		frame._0 = result;
		frame._1 = writableChannel;
		frame._syn0 = writableChannelGiven;
		frame._2 = content;
		frame._syn1 = contentGiven;
		frame._3 = characterChannelResult;
		frame._6 = isChannel != 0;
		frame._8 = writeResult;
		frame._9 = characterChannel;
		frame._12 = startOffset;
		frame._18 = closeResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Writes each line of content followed by a newline to the channel, in one write from offset
	 * 0, then closes it. The result is the first io error, or nil.
	 */
	public static Object channelWriteLines(Strand strand, Object writableChannel, boolean writableChannelGiven,
			ArrayValue content, boolean contentGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		BString document = null;
		ArrayValue lines = null;
		BObject lineIterator = null;
		BObject characterChannel = null;
		Object iteratorValue = null;
		Object nextResult = null;
		BString line = null;
		MapValue record = null;
		BString key = null;
		BString lineContent = null;
		Object writeResult = null;
		BObject writer = null;
		long startOffset = 0L;
		Object closeResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelWriteLinesFrame frame = (channelWriteLinesFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			writableChannel = frame._1;
			writableChannelGiven = frame._syn0;
			content = frame._2;
			contentGiven = frame._syn1;
			characterChannelResult = frame._3;
			isChannel = frame._6 ? 1 : 0;
			document = frame._8;
			lines = frame._10;
			lineIterator = frame._12;
			characterChannel = frame._15;
			iteratorValue = frame._16;
			nextResult = frame._20;
			line = frame._23;
			record = frame._25;
			key = frame._27;
			lineContent = frame._35;
			writeResult = frame._37;
			writer = frame._38;
			startOffset = frame._41;
			closeResult = frame._47;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getWritableCharacterChannel(strand, writableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$WritableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getWritableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
				document = new BmpStringValue("");
				lines = content;
			case 2:
				state = 2;
				iteratorValue = array.iterator(strand, lines, true);
				if (strand.isYielded()) {
					break L1;
				}
				lineIterator = (BObject) TypeChecker.checkCast(iteratorValue,
						ballerina.lang$0046array._1_1_0.$_init.$type$$anonType$_1);
			case 3:
				// The document grows by one line and a newline per member. A yield inside next
				// resumes here with the document built so far.
				state = 3;
				while (true) {
					nextResult = lineIterator.call(strand, "next", new Object[0]);
					if (strand.isYielded()) {
						break L1;
					}
					nextResult = TypeChecker.checkCast(nextResult, new BUnionType(new Type[] {
							ballerina.lang$0046array._1_1_0.$_init.$type$$anonType$_0, PredefinedTypes.TYPE_NULL }, 1, false));
					if (!TypeChecker.checkIsType(nextResult, ballerina.lang$0046array._1_1_0.$_init.$type$$anonType$_0)) {
						break;
					}
					record = (MapValue) nextResult;
					key = new BmpStringValue("value");
					line = (BString) record.get(key);
					lineContent = line.concat(new BmpStringValue("\n"));
					document = document.concat(lineContent);
				}
				writer = characterChannel;
				startOffset = 0L;
			case 4:
				state = 4;
				writeResult = writer.call(strand, "write", new Object[]{document, true, startOffset, true});
				if (strand.isYielded()) {
					break L1;
				}
			case 5:
				// The channel is closed whatever the write gave. A write error comes first, then a
				// close error, else nil.
				state = 5;
				closeResult = writer.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(writeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = writeResult;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = null;
				}
			case 6:
				return result;
			default:
				break L1;
		}
		channelWriteLinesFrame frame = new channelWriteLinesFrame();
		frame._0 = result;
		frame._1 = writableChannel;
		frame._syn0 = writableChannelGiven;
		frame._2 = content;
		frame._syn1 = contentGiven;
		frame._3 = characterChannelResult;
		frame._6 = isChannel != 0;
		frame._8 = document;
		frame._10 = lines;
		frame._12 = lineIterator;
		frame._15 = characterChannel;
		frame._16 = iteratorValue;
		frame._20 = nextResult;
		frame._23 = line;
		frame._25 = record;
		frame._27 = key;
		frame._35 = lineContent;
		frame._37 = writeResult;
		frame._38 = writer;
		frame._41 = startOffset;
		frame._47 = closeResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Runs once per line of the stream, through the function value built in
	 * channelWriteLinesFromStream. It finds the channel under "characterChannel" in closureMap and
	 * writes the line and a newline with writeLine. The result is the io error of the write, or nil.
	 */
	public static Object $lambda$_1(Strand strand, MapValue closureMap, boolean closureMapGiven, BString line,
			boolean lineGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		int isChannel = 0;
		BString key = null;
		Object characterChannel = null;
		Object writeResult = null;
		BObject writer = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$lambda$_1Frame frame = ($lambda$_1Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			closureMap = frame._1;
			closureMapGiven = frame._syn0;
			line = frame._2;
			lineGiven = frame._syn1;
			isChannel = frame._3 ? 1 : 0;
			key = frame._5;
			characterChannel = frame._6;
			writeResult = frame._7;
			writer = frame._8;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
				key = new BmpStringValue("characterChannel");
				characterChannel = closureMap.get(key);
				isChannel = TypeChecker.checkIsType(characterChannel, $_init.$type$WritableCharacterChannel) ? 1 : 0;
				// Without a character channel in the map the line is not written.
				if (isChannel <= 0) {
					result = null;
					return result;
				}
				writer = (BObject) characterChannel;
			case 1:
				state = 1;
				writeResult = writer.call(strand, "writeLine", new Object[]{line, true});
				if (strand.isYielded()) {
					break L1;
				}
				result = writeResult;
			case 2:
				return result;
			default:
				break L1;
		}
		$lambda$_1Frame frame = new $lambda$_1Frame();
		frame._0 = result;
		frame._1 = closureMap;
		frame._syn0 = closureMapGiven;
		frame._2 = line;
		frame._syn1 = lineGiven;
		frame._3 = isChannel != 0;
		frame._5 = key;
		frame._6 = characterChannel;
		frame._7 = writeResult;
		frame._8 = writer;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Adapts $lambda$_1 to a function value: args[0] is the strand, then the line and its flag.
	 */
	public static Object $lambda$_1$lambda1$(MapValue closureMap, Object[] args) {
		return $lambda$_1((Strand) args[0], closureMap, true, (BString) args[1], (Boolean) args[2]);
	}

	/**
	 * Writes each string of content and a newline to the channel through the lambda, then closes
	 * the channel. The result is an io error from the stream or a write, else the io error from
	 * close, else nil.
	 */
	public static Object channelWriteLinesFromStream(Strand strand, Object writableChannel, boolean writableChannelGiven,
			StreamValue content, boolean contentGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		MapValue closureMap = null;
		TypedescValue closureType = null;
		Object characterChannel = null;
		BString key = null;
		int isChannel = 0;
		Object writeError = null;
		Object writeResult = null;
		FPValue writeFn = null;
		FPValue writeFnValue = null;
		Object forEachResult = null;
		Object closeResult = null;
		BObject writer = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelWriteLinesFromStreamFrame frame = (channelWriteLinesFromStreamFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			writableChannel = frame._1;
			writableChannelGiven = frame._syn0;
			content = frame._2;
			contentGiven = frame._syn1;
			closureMap = frame._3;
			closureType = frame._4;
			characterChannel = frame._7;
			key = frame._9;
			isChannel = frame._10 ? 1 : 0;
			writeError = frame._14;
			writeResult = frame._16;
			writeFn = frame._18;
			writeFnValue = frame._19;
			forEachResult = frame._20;
			closeResult = frame._25;
			writer = frame._26;
			state = frame.state;
		}
		L1: switch (state) {
			case 0: {
				// map<any|error>, so it can hold the channel or the error from
				// getWritableCharacterChannel; the lambda finds the channel only through it.
				Type[] types = new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR };
				closureType = new TypedescValueImpl(new BMapType(new BUnionType(types, 1, false), false), new MapValue[0]);
				closureMap = (MapValue) closureType.instantiate(strand, new BMapInitialValueEntry[0]);
			}
			case 1:
				state = 1;
				characterChannel = getWritableCharacterChannel(strand, writableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				MapUtils.handleMapStore(closureMap, new BmpStringValue("characterChannel"), characterChannel);
				key = new BmpStringValue("characterChannel");
				characterChannel = closureMap.get(key);
				isChannel = TypeChecker.checkIsType(characterChannel, $_init.$type$WritableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getWritableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannel;
					return result;
				}
				{
					final MapValue closureMapCopy = closureMap;
					Function<Object[], Object> function = (args) -> $lambda$_1$lambda1$(closureMapCopy, args);
					// One string parameter; the result is an io error or nil.
					FPValue fn = new FPValue<>(function, new BFunctionType(new Type[] { PredefinedTypes.TYPE_STRING }, null,
							new BUnionType(new Type[] {
									$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
									$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
									$_init.$type$TypeMismatchError, $_init.$type$EofError, PredefinedTypes.TYPE_NULL }, 5, true),
							32L), null, false);
					AnnotationUtils.processFPValueAnnotations(fn, $_init.$annotation_data, "$lambda$_1");
					writeFnValue = fn;
					writeFn = writeFnValue;
				}
			case 2:
				// A yield part-way through the stream resumes at this same call.
				state = 2;
				forEachResult = stream.forEach(strand, content, true, writeFn, true);
				if (strand.isYielded()) {
					break L1;
				}
				writeResult = forEachResult;
				writeError = writeResult;
				writer = (BObject) characterChannel;
			case 3:
				// The channel is closed whatever the stream gave. Its error comes first, then a
				// close error, else nil.
				state = 3;
				closeResult = writer.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(writeError, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = writeError;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = null;
				}
			case 4:
				return result;
			default:
				break L1;
		}
		channelWriteLinesFromStreamFrame frame = new channelWriteLinesFromStreamFrame();
		frame._0 = result;
		frame._1 = writableChannel;
		frame._syn0 = writableChannelGiven;
		frame._2 = content;
		frame._syn1 = contentGiven;
		frame._3 = closureMap;
		frame._4 = closureType;
		frame._7 = characterChannel;
		frame._9 = key;
		frame._10 = isChannel != 0;
		frame._14 = writeError;
		frame._16 = writeResult;
		frame._18 = writeFn;
		frame._19 = writeFnValue;
		frame._20 = forEachResult;
		frame._25 = closeResult;
		frame._26 = writer;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Writes the JSON text of content to the channel, then closes it. The result is the first io
	 * error, or nil.
	 */
	public static Object channelWriteJson(Strand strand, Object writableChannel, boolean writableChannelGiven,
			Object content, boolean contentGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		Object writeResult = null;
		BObject characterChannel = null;
		Object closeResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelWriteJsonFrame frame = (channelWriteJsonFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			writableChannel = frame._1;
			writableChannelGiven = frame._syn0;
			content = frame._2;
			contentGiven = frame._syn1;
			characterChannelResult = frame._3;
			isChannel = frame._6 ? 1 : 0;
			writeResult = frame._8;
			characterChannel = frame._9;
			closeResult = frame._17;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getWritableCharacterChannel(strand, writableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$WritableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getWritableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
			case 2:
				state = 2;
				writeResult = characterChannel.call(strand, "writeJson", new Object[]{content, true});
				if (strand.isYielded()) {
					break L1;
				}
			case 3:
				// The channel is closed whatever the write gave. A write error comes first, then a
				// close error, else nil.
				state = 3;
				closeResult = characterChannel.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(writeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = writeResult;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = null;
				}
			case 4:
				return result;
			default:
				break L1;
		}
		channelWriteJsonFrame frame = new channelWriteJsonFrame();
		frame._0 = result;
		frame._1 = writableChannel;
		frame._syn0 = writableChannelGiven;
		frame._2 = content;
		frame._syn1 = contentGiven;
		frame._3 = characterChannelResult;
		frame._6 = isChannel != 0;
		frame._8 = writeResult;
		frame._9 = characterChannel;
		frame._17 = closeResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Writes the XML text of content to the channel, then closes it. The result is the first io
	 * error, or nil.
	 */
	public static Object channelWriteXml(Strand strand, Object writableChannel, boolean writableChannelGiven,
			XmlValue content, boolean contentGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object characterChannelResult = null;
		int isChannel = 0;
		Object writeResult = null;
		BObject characterChannel = null;
		Object closeResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			channelWriteXmlFrame frame = (channelWriteXmlFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			writableChannel = frame._1;
			writableChannelGiven = frame._syn0;
			content = frame._2;
			contentGiven = frame._syn1;
			characterChannelResult = frame._3;
			isChannel = frame._6 ? 1 : 0;
			writeResult = frame._8;
			characterChannel = frame._9;
			closeResult = frame._17;
			state = frame.state;
		}
		L1: switch (state) {
			case 0:
			case 1:
				// State 1 is set before the call so that a yield inside it resumes at this call.
				state = 1;
				characterChannelResult = getWritableCharacterChannel(strand, writableChannel, true);
				if (strand.isYielded()) {
					break L1;
				}
				isChannel = TypeChecker.checkIsType(characterChannelResult, $_init.$type$WritableCharacterChannel) ? 1 : 0;
				// Anything but a character channel is the error from getWritableCharacterChannel.
				if (isChannel <= 0) {
					result = characterChannelResult;
					return result;
				}
				characterChannel = (BObject) characterChannelResult;
			case 2:
				state = 2;
				writeResult = characterChannel.call(strand, "writeXml", new Object[]{content, true});
				if (strand.isYielded()) {
					break L1;
				}
			case 3:
				// The channel is closed whatever the write gave. A write error comes first, then a
				// close error, else nil.
				state = 3;
				closeResult = characterChannel.call(strand, "close", new Object[0]);
				if (strand.isYielded()) {
					break L1;
				}
				if (TypeChecker.checkIsType(writeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = writeResult;
				} else if (TypeChecker.checkIsType(closeResult, new BUnionType(new Type[] {
						$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
						$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
						$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
					result = closeResult;
				} else {
					result = null;
				}
			case 4:
				return result;
			default:
				break L1;
		}
		channelWriteXmlFrame frame = new channelWriteXmlFrame();
		frame._0 = result;
		frame._1 = writableChannel;
		frame._syn0 = writableChannelGiven;
		frame._2 = content;
		frame._syn1 = contentGiven;
		frame._3 = characterChannelResult;
		frame._6 = isChannel != 0;
		frame._8 = writeResult;
		frame._9 = characterChannel;
		frame._17 = closeResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Turns the argument into a ReadableCharacterChannel. A ReadableByteChannel is wrapped as a UTF8
	 * character channel, a ReadableCharacterChannel is returned as is, and any other value gives a
	 * TypeMismatchError.
	 */
	public static Object getReadableCharacterChannel(Strand strand, Object readableChannel, boolean readableChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BObject characterChannel = null;
		int matched = 0;
		BObject newCharacterChannel = null;
		BObject byteChannel = null;
		BString text = null;
		Object initResult = null;
		Object checkTarget = null;
		ErrorValue error = null;
		Object invalidChannel = null;
		TypedescValue channelType = null;
		BString typeName = null;
		BString fullMessage = null;
		ErrorValue cause = null;
		Object causeObj = null;
		TypedescValue detailType = null;
		MapValue detailMap = null;
		Object detailCopy = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			getReadableCharacterChannelFrame frame = (getReadableCharacterChannelFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			readableChannel = frame._1;
			readableChannelGiven = frame._syn0;
			characterChannel = frame._2;
			matched = frame._3 ? 1 : 0;
			newCharacterChannel = frame._5;
			byteChannel = frame._8;
			text = frame._10;
			initResult = frame._11;
			checkTarget = frame._14;
			error = frame._18;
			invalidChannel = frame._21;
			channelType = frame._23;
			typeName = frame._24;
			fullMessage = frame._25;
			cause = frame._26;
			causeObj = frame._27;
			detailType = frame._29;
			detailMap = frame._30;
			detailCopy = frame._31;
			state = frame.state;
		}
		// On first entry the type tests run in the order byte, character; the first match wins.
		L1: while (true) {
			switch (state) {
				case 0:
					matched = TypeChecker.checkIsType(readableChannel, $_init.$type$ReadableByteChannel) ? 1 : 0;
					if (matched > 0) {
						// The object is built before its init, so a resume in state 2 re-runs only
						// the init on the same object.
						newCharacterChannel = new $value$ReadableCharacterChannel((BObjectType) $_init.$type$ReadableCharacterChannel);
						byteChannel = (BObject) readableChannel;
						text = new BmpStringValue("UTF8");
						state = 2;
						continue L1;
					}
					checkTarget = readableChannel;
					matched = TypeChecker.checkIsType(checkTarget, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
					if (matched > 0) {
						characterChannel = (BObject) readableChannel;
						result = characterChannel;
						return result;
					}
					// The message is this text followed by the type name from value.toString.
					text = new BmpStringValue("Expected ReadableByteChannel/ReadableCharacterChannel but found a ");
					invalidChannel = readableChannel;
					channelType = TypeChecker.getTypedesc(invalidChannel);
				case 3: {
					state = 3;
					typeName = value.toString(strand, channelType, true);
					if (strand.isYielded()) {
						break L1;
					}
					fullMessage = text.concat(typeName);
					causeObj = null;
					cause = (ErrorValue) causeObj;
					Type[] types = new Type[] { PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY };
					detailType = new TypedescValueImpl(new BMapType(new BUnionType(types, 1, false), false), new MapValue[0]);
					detailMap = (MapValue) detailType.instantiate(strand, new BMapInitialValueEntry[0]);
				}
				case 4:
					state = 4;
					detailCopy = value.cloneReadOnly(strand, detailMap, true);
					if (strand.isYielded()) {
						break L1;
					}
					error = new ErrorValue($_init.$type$TypeMismatchError, fullMessage, cause, (MapValue) detailCopy);
					result = error;
					return result;
				case 2:
					state = 2;
					initResult = newCharacterChannel.call(strand, "$init$", new Object[]{byteChannel, true, text, true});
					if (strand.isYielded()) {
						break L1;
					}
					characterChannel = newCharacterChannel;
					result = characterChannel;
					return result;
				default:
					break L1;
			}
		}
		getReadableCharacterChannelFrame frame = new getReadableCharacterChannelFrame();
		frame._0 = result;
		frame._1 = readableChannel;
		frame._syn0 = readableChannelGiven;
		frame._2 = characterChannel;
		frame._3 = matched != 0;
		frame._5 = newCharacterChannel;
		frame._8 = byteChannel;
		frame._10 = text;
		frame._11 = initResult;
		frame._14 = checkTarget;
		frame._18 = error;
		frame._21 = invalidChannel;
		frame._23 = channelType;
		frame._24 = typeName;
		frame._25 = fullMessage;
		frame._26 = cause;
		frame._27 = causeObj;
		frame._29 = detailType;
		frame._30 = detailMap;
		frame._31 = detailCopy;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Turns the argument into a WritableCharacterChannel. A WritableByteChannel is wrapped as a UTF8
	 * character channel, a WritableCharacterChannel is returned as is, and any other value gives a
	 * TypeMismatchError.
	 */
	public static Object getWritableCharacterChannel(Strand strand, Object writableChannel, boolean writableChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BObject characterChannel = null;
		int matched = 0;
		BObject newCharacterChannel = null;
		BObject byteChannel = null;
		BString text = null;
		Object initResult = null;
		Object checkTarget = null;
		ErrorValue error = null;
		Object invalidChannel = null;
		TypedescValue channelType = null;
		BString typeName = null;
		BString fullMessage = null;
		ErrorValue cause = null;
		Object causeObj = null;
		TypedescValue detailType = null;
		MapValue detailMap = null;
		Object detailCopy = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			getWritableCharacterChannelFrame frame = (getWritableCharacterChannelFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			writableChannel = frame._1;
			writableChannelGiven = frame._syn0;
			characterChannel = frame._2;
			matched = frame._3 ? 1 : 0;
			newCharacterChannel = frame._5;
			byteChannel = frame._8;
			text = frame._10;
			initResult = frame._11;
			checkTarget = frame._14;
			error = frame._18;
			invalidChannel = frame._21;
			channelType = frame._23;
			typeName = frame._24;
			fullMessage = frame._25;
			cause = frame._26;
			causeObj = frame._27;
			detailType = frame._29;
			detailMap = frame._30;
			detailCopy = frame._31;
			state = frame.state;
		}
		// On first entry the type tests run in the order byte, character; the first match wins.
		L1: while (true) {
			switch (state) {
				case 0:
					matched = TypeChecker.checkIsType(writableChannel, $_init.$type$WritableByteChannel) ? 1 : 0;
					if (matched > 0) {
						// The object is built before its init, so a resume in state 2 re-runs only
						// the init on the same object.
						newCharacterChannel = new $value$WritableCharacterChannel((BObjectType) $_init.$type$WritableCharacterChannel);
						byteChannel = (BObject) writableChannel;
						text = new BmpStringValue("UTF8");
						state = 2;
						continue L1;
					}
					checkTarget = writableChannel;
					matched = TypeChecker.checkIsType(checkTarget, $_init.$type$WritableCharacterChannel) ? 1 : 0;
					if (matched > 0) {
						characterChannel = (BObject) writableChannel;
						result = characterChannel;
						return result;
					}
					// The message is this text followed by the type name from value.toString.
					text = new BmpStringValue("Expected WritableByteChannel/WritableCharacterChannel but found a ");
					invalidChannel = writableChannel;
					channelType = TypeChecker.getTypedesc(invalidChannel);
				case 3: {
					state = 3;
					typeName = value.toString(strand, channelType, true);
					if (strand.isYielded()) {
						break L1;
					}
					fullMessage = text.concat(typeName);
					causeObj = null;
					cause = (ErrorValue) causeObj;
					Type[] types = new Type[] { PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY };
					detailType = new TypedescValueImpl(new BMapType(new BUnionType(types, 1, false), false), new MapValue[0]);
					detailMap = (MapValue) detailType.instantiate(strand, new BMapInitialValueEntry[0]);
				}
				case 4:
					state = 4;
					detailCopy = value.cloneReadOnly(strand, detailMap, true);
					if (strand.isYielded()) {
						break L1;
					}
					error = new ErrorValue($_init.$type$TypeMismatchError, fullMessage, cause, (MapValue) detailCopy);
					result = error;
					return result;
				case 2:
					state = 2;
					initResult = newCharacterChannel.call(strand, "$init$", new Object[]{byteChannel, true, text, true});
					if (strand.isYielded()) {
						break L1;
					}
					characterChannel = newCharacterChannel;
					result = characterChannel;
					return result;
				default:
					break L1;
			}
		}
		getWritableCharacterChannelFrame frame = new getWritableCharacterChannelFrame();
		frame._0 = result;
		frame._1 = writableChannel;
		frame._syn0 = writableChannelGiven;
		frame._2 = characterChannel;
		frame._3 = matched != 0;
		frame._5 = newCharacterChannel;
		frame._8 = byteChannel;
		frame._10 = text;
		frame._11 = initResult;
		frame._14 = checkTarget;
		frame._18 = error;
		frame._21 = invalidChannel;
		frame._23 = channelType;
		frame._24 = typeName;
		frame._25 = fullMessage;
		frame._26 = cause;
		frame._27 = causeObj;
		frame._29 = detailType;
		frame._30 = detailMap;
		frame._31 = detailCopy;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}
}

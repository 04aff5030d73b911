package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Functions that read or write a file as bytes or blocks of bytes. For now it holds only the
 * builders of the annotation maps that $_init stores under "fileReadBytes",
 * "fileReadBlocksAsStream", "fileWriteBytes" and "fileWriteBlocksFromStream"; the functions
 * themselves are added to this class separately. Every annotation builder is resumable: it checks
 * strand.cancel first, restores its locals from the top of strand.frames when resumeIndex is above
 * zero, and pushes a frame when a callee yields.
 */
public class file_byte_io {
	/**
	 * Builds a new map<any> on every call that maps the untainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_81 uses it as the "$param$.path" entry.
	 */
	public static MapValue $annot_func$_80(Strand strand) {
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
			$annot_func$_80Frame currentFrame = ($annot_func$_80Frame) strand.frames[--strand.resumeIndex];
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
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_80Frame currentFrame = new $annot_func$_80Frame();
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
	 * Builds the annotation map stored under "fileReadBytes": a map<any> with the single entry
	 * "$param$.path", holding the $annot_func$_80 map. The frame keeps typedesc and pathKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_81(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_81Frame currentFrame = ($annot_func$_81Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey = currentFrame._3;
			pathAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				// Stored before the call so a yield from $annot_func$_80 resumes here with the
				// saved typedesc and pathKey.
				state = 1;
				pathAnnotations = $annot_func$_80(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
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
		$annot_func$_81Frame currentFrame = new $annot_func$_81Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the untainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_83 uses it as the "$param$.path" entry.
	 */
	public static MapValue $annot_func$_82(Strand strand) {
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
			$annot_func$_82Frame currentFrame = ($annot_func$_82Frame) strand.frames[--strand.resumeIndex];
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
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_82Frame currentFrame = new $annot_func$_82Frame();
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
	 * Builds a new map<any> on every call that maps the tainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_83 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_84(Strand strand) {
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
			$annot_func$_84Frame currentFrame = ($annot_func$_84Frame) strand.frames[--strand.resumeIndex];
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
				$annot_func$_84Frame currentFrame = new $annot_func$_84Frame();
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
	 * Builds the annotation map stored under "fileReadBlocksAsStream": a map<any> with the "$param$.path" entry
	 * first and the "$returns$" entry second. The values are the maps from $annot_func$_82 and
	 * $annot_func$_84. Each step records its state before calling, so a yield from either callee
	 * resumes at that call. Typedesc, pathKey and any earlier result are restored from the frame.
	 */
	public static MapValue $annot_func$_83(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_83Frame currentFrame = ($annot_func$_83Frame) strand.frames[--strand.resumeIndex];
			annotations        = currentFrame._0;
			typedesc           = currentFrame._1;
			pathKey            = currentFrame._3;
			pathAnnotations    = currentFrame._4;
			returnsKey         = currentFrame._5;
			returnsAnnotations = currentFrame._6;
			state              = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1:
				state = 1;
				pathAnnotations = $annot_func$_82(strand);
				if (strand.isYielded()) {
					break;
				}
				// Set only after the first call has completed. A yield in state 2 therefore
				// carries it in frame slot _5 together with pathAnnotations.
				returnsKey = new BmpStringValue("$returns$");

			case 2: {
				// A resume with state 2 does not call $annot_func$_82 again; it reuses the saved
				// pathAnnotations.
				state = 2;
				returnsAnnotations = $annot_func$_84(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 3:
			case 4:
			case 5:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Reached only after a yield. Annotations is still null then, so null is returned, and a
		// caller must test strand.isYielded() before using the value.
		$annot_func$_83Frame currentFrame = new $annot_func$_83Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame._5 = returnsKey;
		currentFrame._6 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the untainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_86 uses it as the "$param$.path" entry.
	 */
	public static MapValue $annot_func$_85(Strand strand) {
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
			$annot_func$_85Frame currentFrame = ($annot_func$_85Frame) strand.frames[--strand.resumeIndex];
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
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_85Frame currentFrame = new $annot_func$_85Frame();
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
	 * Builds the annotation map stored under "fileWriteBytes": a map<any> with the single entry
	 * "$param$.path", holding the $annot_func$_85 map. The frame keeps typedesc and pathKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_86(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_86Frame currentFrame = ($annot_func$_86Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey = currentFrame._3;
			pathAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				// Stored before the call so a yield from $annot_func$_85 resumes here with the
				// saved typedesc and pathKey.
				state = 1;
				pathAnnotations = $annot_func$_85(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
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
		$annot_func$_86Frame currentFrame = new $annot_func$_86Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the untainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_88 uses it as the "$param$.path" entry.
	 */
	public static MapValue $annot_func$_87(Strand strand) {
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
			$annot_func$_87Frame currentFrame = ($annot_func$_87Frame) strand.frames[--strand.resumeIndex];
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
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_87Frame currentFrame = new $annot_func$_87Frame();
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
	 * Builds the annotation map stored under "fileWriteBlocksFromStream": a map<any> with the single entry
	 * "$param$.path", holding the $annot_func$_87 map. The frame keeps typedesc and pathKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_88(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_88Frame currentFrame = ($annot_func$_88Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey = currentFrame._3;
			pathAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				// Stored before the call so a yield from $annot_func$_87 resumes here with the
				// saved typedesc and pathKey.
				state = 1;
				pathAnnotations = $annot_func$_87(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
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
		$annot_func$_88Frame currentFrame = new $annot_func$_88Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
}

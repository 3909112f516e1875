/*
 * Holds the navigation argument matrixName for the angle calibration screen in a map, and moves it
 * between a Bundle or a SavedStateHandle and this object. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is absent or its value is null, so each instance
 * they return has a name. Builder works on its own copy of the map and refuses null names; build
 * copies the map once more into a new instance. Equality and hash depend only on the name and on
 * whether the key is present.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AngleCalibrationFragmentArgs implements NavArgs {
	/**
	 * Only the "matrixName" key is read or written anywhere in this class.
	 */
	private final HashMap arguments;

	/**
	 * Exposes the live map, not a copy; Builder copies from it before editing.
	 */
	static public HashMap getArguments(final AngleCalibrationFragmentArgs args) {
		return args.arguments;
	}

	public static AngleCalibrationFragmentArgs fromBundle(final Bundle bundle) {
		final AngleCalibrationFragmentArgs args = new AngleCalibrationFragmentArgs();
		// The class loader is set first so that reading the bundle unparcels values with this
		// class's loader.
		bundle.setClassLoader(AngleCalibrationFragmentArgs.class.getClassLoader());
		// A missing key and a key present with a null value fail with two different messages.
		if (bundle.containsKey("matrixName")) {
			final String value = bundle.getString("matrixName");
			if (value == null)
				throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");

			args.arguments.put("matrixName", value);
			return args;
		}

		throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
	}

	public static AngleCalibrationFragmentArgs fromSavedStateHandle(final SavedStateHandle handle) {
		final AngleCalibrationFragmentArgs args = new AngleCalibrationFragmentArgs();
		if (handle.contains("matrixName")) {
			// A stored value of a type other than String would throw ClassCastException at this
			// cast.
			final String value = (String)handle.get("matrixName");
			if (value == null)
				throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");

			args.arguments.put("matrixName", value);
			return args;
		}

		throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object)
			return true;

		if (object == null || getClass() != object.getClass())
			return false;

		AngleCalibrationFragmentArgs angleAdjustFragment = (AngleCalibrationFragmentArgs)object;
		// Presence of the key must match before the names are compared, so an empty instance
		// differs from one holding a null name.
		if (arguments.containsKey("matrixName") != angleAdjustFragment.arguments.containsKey("matrixName"))
			return false;

		return (getMatrixName() != null ? getMatrixName().equals(angleAdjustFragment.getMatrixName()) : (angleAdjustFragment.getMatrixName() == null));
	}

	public String getMatrixName() {
		return (String)arguments.get("matrixName");
	}

	@Override
	public int hashCode() {
		// Example: a null name hashes to 31; the name "a" hashes to 31 + 97 = 128.
		return 31 + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
	}

	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		// When the key is absent nothing is written, so reading the bundle back with fromBundle
		// would throw.
		if (arguments.containsKey("matrixName"))
			bundle.putString("matrixName", (String)arguments.get("matrixName"));

		return bundle;
	}

	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle handle = new SavedStateHandle();
		if (arguments.containsKey("matrixName"))
			handle.set("matrixName", (String)arguments.get("matrixName"));

		return handle;
	}

	@Override
	public String toString() {
		return "AngleCalibrationFragmentArgs{matrixName=" + getMatrixName() + "}";
	}

	private AngleCalibrationFragmentArgs() {
		arguments = new HashMap();
	}

	/**
	 * Takes a copy, so changes to the passed map after construction are not seen here.
	 */
	private AngleCalibrationFragmentArgs(final HashMap arguments) {
		this.arguments = new HashMap();
		this.arguments.putAll(arguments);
	}

	/**
	 * The int has no effect; the call just goes to the copying constructor.
	 */
	public AngleCalibrationFragmentArgs(final HashMap arguments, final int ignored) {
		this(arguments);
	}

	static final public class Builder {
		private final HashMap arguments;

		/**
		 * Works on a copy, so the source args stay unchanged whatever this Builder sets.
		 */
		public Builder(final AngleCalibrationFragmentArgs args) {
			arguments = new HashMap();
			arguments.putAll(getArguments(args));
		}

		public AngleCalibrationFragmentArgs build() {
			return new AngleCalibrationFragmentArgs(arguments, 0);
		}

		public String getMatrixName() {
			return (String)arguments.get("matrixName");
		}

		/**
		 * Refuses null so build never yields args with a null name; returns this so calls can be
		 * chained.
		 */
		public Builder setMatrixName(final String matrixName) {
			if (matrixName == null)
				throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");

			arguments.put("matrixName", matrixName);
			return this;
		}

		/**
		 * Starts with the required name already in place, so build can follow directly.
		 */
		public Builder(final String matrixName) {
			arguments = new HashMap();
			if (matrixName == null)
				throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");

			arguments.put("matrixName", matrixName);
		}
	}
}

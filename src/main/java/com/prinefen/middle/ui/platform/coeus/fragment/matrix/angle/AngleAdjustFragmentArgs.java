/*
 * Holds the navigation argument matrixName for the angle adjust screen in a map, and converts it
 * to and from a Bundle or a SavedStateHandle. Both readers require the key to be present with a
 * non-null value and throw IllegalArgumentException otherwise, so every instance they return
 * carries a name. Builder starts from a copied map or a single name and enforces the same non-null
 * rule, and build copies the map again, so later Builder edits leave built args unchanged. equals
 * and hashCode compare only matrixName and whether the key exists.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AngleAdjustFragmentArgs implements NavArgs {
	/**
	 * Every method in this class reads and writes only the "matrixName" key.
	 */
	private final HashMap arguments;

	/**
	 * Returns the live map rather than a copy; Builder copies from it.
	 */
	static public HashMap getArguments(final AngleAdjustFragmentArgs args) {
		return args.arguments;
	}

	public static AngleAdjustFragmentArgs fromBundle(final Bundle bundle) {
		final AngleAdjustFragmentArgs args = new AngleAdjustFragmentArgs();
		// Setting the class loader before any read makes values in the bundle unparcel with this
		// class's loader.
		bundle.setClassLoader(AngleAdjustFragmentArgs.class.getClassLoader());
		// A missing key and a key holding null are rejected separately, each with its own message.
		if (bundle.containsKey("matrixName")) {
			final String value = bundle.getString("matrixName");
			if (value == null)
				throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");

			args.arguments.put("matrixName", value);
			return args;
		}

		throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
	}

	public static AngleAdjustFragmentArgs fromSavedStateHandle(final SavedStateHandle handle) {
		final AngleAdjustFragmentArgs args = new AngleAdjustFragmentArgs();
		if (handle.contains("matrixName")) {
			// A stored value of another type would throw ClassCastException at this cast.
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

		AngleAdjustFragmentArgs angleAdjustFragment = (AngleAdjustFragmentArgs)object;
		// Args that lack the key never equal args that hold it, even when the held value is null.
		if (arguments.containsKey("matrixName") != angleAdjustFragment.arguments.containsKey("matrixName"))
			return false;

		return (getMatrixName() != null ? getMatrixName().equals(angleAdjustFragment.getMatrixName()) : (angleAdjustFragment.getMatrixName() == null));
	}

	public String getMatrixName() {
		return (String)arguments.get("matrixName");
	}

	@Override
	public int hashCode() {
		// Example: with no name the hash is 31; with the name "a" it is 31 + 97 = 128.
		return 31 + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
	}

	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		// A missing key leaves the bundle empty instead of writing null, so fromBundle on that
		// bundle would throw.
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
		return "AngleAdjustFragmentArgs{matrixName=" + getMatrixName() + "}";
	}

	private AngleAdjustFragmentArgs() {
		arguments = new HashMap();
	}

	/**
	 * Copies the given map, so the caller's later changes do not reach these args.
	 */
	private AngleAdjustFragmentArgs(final HashMap arguments) {
		this.arguments = new HashMap();
		this.arguments.putAll(arguments);
	}

	/**
	 * The int is ignored; this only delegates to the copying constructor.
	 */
	public AngleAdjustFragmentArgs(final HashMap arguments, final int ignored) {
		this(arguments);
	}

	static final public class Builder {
		private final HashMap arguments;

		/**
		 * Starts from a copy of existing args, so edits made here never change them.
		 */
		public Builder(final AngleAdjustFragmentArgs args) {
			arguments = new HashMap();
			arguments.putAll(getArguments(args));
		}

		public AngleAdjustFragmentArgs build() {
			return new AngleAdjustFragmentArgs(arguments, 0);
		}

		public String getMatrixName() {
			return (String)arguments.get("matrixName");
		}

		/**
		 * Rejects null so a built instance never holds a null name; returns this for chaining.
		 */
		public Builder setMatrixName(final String matrixName) {
			if (matrixName == null)
				throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");

			arguments.put("matrixName", matrixName);
			return this;
		}

		/**
		 * A Builder made this way already holds the required name, so build can be called at once.
		 */
		public Builder(final String matrixName) {
			arguments = new HashMap();
			if (matrixName == null)
				throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");

			arguments.put("matrixName", matrixName);
		}
	}
}

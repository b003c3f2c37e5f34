/*
 * Evaluates one operator, function or mode symbol of a parsed calculator expression at a time,
 * rewriting the solver's shared element list in place. A caller passes the list index of a symbol.
 * The matching apply method reads the neighbouring NUMBER elements and builds a Complex result
 * that carries real and imaginary parts plus an integer bit pattern. It then puts a new NUMBER
 * element in place of the consumed elements, so the list shortens by one or two. Failures come
 * back as Solver.Error codes, with the solver's errorPosition set. The solver's angleMode drives
 * angle conversions, and its calcMode and bitWidth decide whether integer results go through
 * setTruncated.
 */
package com.app.tlbx.legacy_features.calc;

import com.app.tlbx.legacy_features.calc.Solver.Error;

public class CalcOperations {

	/**
	 * Shared state read and written by every instance method: the element list, calcMode,
	 * angleMode, bitWidth, memory, inexact and errorPosition.
	 */
	private final Solver solver;

	CalcOperations(Solver solver) {
		this.solver = solver;
	}

	/**
	 * A full turn is 360 degrees or 400 grads, so 90 degrees becomes 100 grads.
	 */
	public static double degreesToGrads(double value) {
		return value * 10.0 / 9.0;
	}

	public static double degreesToRadians(double x) {
		return x * Math.PI / 180.0;
	}

	public static double gradsToDegrees(double x) {
		return x * 9.0 / 10.0;
	}

	/**
	 * 200 grads is half a turn, so 100 grads gives π/2.
	 */
	public static double gradsToRadians(double x) {
		return x * Math.PI / 200.0;
	}

	public static double radiansToDegrees(double x) {
		return x * 180.0 / Math.PI;
	}

	public static double radiansToGrads(double x) {
		return x * 200.0 / Math.PI;
	}

	/**
	 * The operand sits just before the postfix symbol; on success the operand slot takes the
	 * result and the symbol is removed, e.g. [3, !, +, 1] at index 1 becomes [6, +, 1].
	 */
	private Error applyPostfix(int index) {
		Complex y = this.solver.elements.get(index - 1).value;
		Complex result = new Complex(0, 0);
		Error err = Error.NONE;
		switch (this.solver.elements.get(index).element) {
			case SQUARE:
				// A purely real operand is squared directly, keeping the imaginary part exactly
				// zero instead of going through complex multiplication.
				if (y.im == 0) {
					result.re = y.re * y.re;
					result.im = 0;
				} else {
					result = Complex.square(y);
				}
				break;
			case FACTORIAL:
				result = Complex.factorial(y);
				break;
			case SQUARED:
				// The square is computed both as a long and as a double; when the long product
				// wraps, the double is larger and infinity is reported, e.g. bits 2^32 squares to
				// 0 as a long but about 1.8e19 as a double.
				result.bits = y.bits * y.bits;
				result.re = y.re * y.re;
				if (result.re > result.bits) {
					err = Error.SOLVE_INFINITY;
					this.solver.errorPosition = this.solver.elements.get(index).index;
				} else {
					result.setTruncated(result.bits, this.solver.bitWidth);
				}
				break;
			case POWER_1:
				if (y.im == 0) {
					// Java double division does not throw, so a real zero operand yields Infinity
					// here rather than an error code.
					result.re = 1 / y.re;
					result.im = 0;

				} else {
					result = Complex.divide(new Complex(1, 0), y);
				}

				break;

		}
		// A null from any Complex helper is reported as a computation error at the symbol's own
		// index field.
		if (result == null) {
			err = Error.SOLVE_COMPUTATION;
			this.solver.errorPosition = this.solver.elements.get(index).index;
		}
		if (err != Error.NONE) {
			return err;
		}
		FormalElement newel = new FormalElement(FormalElement.FormalElementType.NUMBER);
		newel.setValue(result);
		// Setting index - 1 leaves later positions unchanged, so remove(index) then drops exactly
		// the postfix symbol.
		this.solver.elements.set(index - 1, newel);
		this.solver.elements.remove(index);
		return err;
	}

	/**
	 * The left operand is at index - 1 and the right at index + 1; on success the three elements
	 * collapse into one, e.g. [2, ^, 3, +, 1] becomes [8, +, 1].
	 */
	private Error applyBinary(int index) {
		Complex x = this.solver.elements.get(index - 1).value;
		Complex y = this.solver.elements.get(index + 1).value;
		Complex result = new Complex(0, 0);
		Error err = Error.NONE;

		switch (this.solver.elements.get(index).element) {
			case POW:
				result = Complex.pow(x, y);
				break;
			case POWER:
				if (x.im != 0 || y.im != 0) {
					err = Error.SOLVE_IMAGINARY;
					this.solver.errorPosition = this.solver.elements.get(index).index;
				} else {
					// Raises y to 1/x, which is the x-th root of y, e.g. x = 3 and y = 27 give
					// about 3.
					result.re = Math.pow(y.re, (1 / x.re));
					result.im = 0;
				}
				break;
			case POWER_Y:
				// Integer-mode power: a NaN result, such as a negative base with a fractional
				// exponent, is a computation error and an infinite one is reported as infinity.
				result.re = Math.pow(x.re, y.re);
				if (Double.isNaN(result.re)) {
					err = Error.SOLVE_COMPUTATION;
					this.solver.errorPosition = this.solver.elements.get(index).index;
				} else if (Double.isInfinite(result.re)) {
					err = Error.SOLVE_INFINITY;
					this.solver.errorPosition = this.solver.elements.get(index).index;
				} else {
					// The floor lands the value in the bit pattern, so 2 to the power -1 = 0.5
					// stores 0.
					result.setTruncated((long) Math.floor(result.re), this.solver.bitWidth);

				}
				break;
			case INTPOWER:
				result = Complex.combinations(x, y);
				break;
			case NPR:
				result = Complex.permutations(x, y);
				break;
			case ANGLE:
				// Builds a rectangular value from magnitude x.re and an angle y.re in the current
				// unit, e.g. 2 at 90 in degree mode gives about 0 + 2i.
				result.re = x.re * Complex.cosReal(angleToRadians(y.re));
				result.im = x.re * Complex.sinReal(angleToRadians(y.re));
				break;
			case ROOTY:
				// Same root formula as POWER, but without the imaginary check; an even root of a
				// negative base, such as pow(-4, 0.5), is NaN and becomes a computation error.
				result.re = Math.pow(y.re, (1 / x.re));
				if (Double.isNaN(result.re)) {
					err = Error.SOLVE_COMPUTATION;
					this.solver.errorPosition = this.solver.elements.get(index).index;
				} else {
					result.setTruncated((long) Math.floor(result.re), this.solver.bitWidth);

				}
				break;
		}
		if (result == null) {
			err = Error.SOLVE_COMPUTATION;
			this.solver.errorPosition = this.solver.elements.get(index).index;
		}
		if (err != Error.NONE) {
			return err;
		}
		FormalElement newel = new FormalElement(FormalElement.FormalElementType.NUMBER);
		newel.setValue(result);
		this.solver.elements.set(index - 1, newel);
		this.solver.elements.remove(index);
		// After the first removal the right operand has shifted into index, so a second
		// remove(index) is needed to drop it.
		this.solver.elements.remove(index);
		return err;
	}

	/**
	 * The prefix symbol precedes its operand; the result overwrites the symbol's slot and the
	 * operand is removed, e.g. [sqrt, 9] becomes [3].
	 */
	private Error applyPrefix(int index) {
		Complex x = this.solver.elements.get(index + 1).value;
		Complex result = new Complex(0, 0);
		// Set by the trigonometric and hyperbolic cases when the operand has a nonzero imaginary
		// part; it is checked after the switch and forces SOLVE_FREEVER even though the Complex
		// function has already run.
		boolean undefined = false;
		Error err = Error.NONE;
		switch (this.solver.elements.get(index).element) {

			case NOT:
				// Flips all 64 bits before the pattern is passed to setTruncated with the solver's
				// bitWidth.
				result.bits = ~x.bits;
				result.setTruncated(result.bits, this.solver.bitWidth);
				break;
			case TEN_POWER_X:
				result = Complex.expBase(10.0, x);
				break;
			case LOG:
				result = Complex.log10(x);
				break;
			case LN:
				result = Complex.log(x);
				break;
			case ROOTX_2:
				result = Complex.sqrt(x);
				/* a non-real square root is an error here */
				if (result.im != 0.0) {
					err = Error.SOLVE_COMPUTATION;
					this.solver.errorPosition = this.solver.elements.get(index).index;
				}
				break;
			case ROOTX_3:
				// ROOTX_3 checks the imaginary part before taking the real cube root, so the
				// result stays purely real.
				if (x.im != 0.0) {
					err = Error.SOLVE_IMAGINARY;
					this.solver.errorPosition = this.solver.elements.get(index).index;
				} else {
					result.re = Math.cbrt(x.re);
					result.im = 0;
				}
				break;
			case CUBE_ROOT:
				// CUBE_ROOT computes the root first and checks the imaginary part afterwards, then
				// calls truncate on the result instead of setting im.
				result.re = Math.cbrt(x.re);
				if (x.im != 0.0) {
					err = Error.SOLVE_IMAGINARY;
					this.solver.errorPosition = this.solver.elements.get(index).index;
				} else {
					result.truncate(this.solver.bitWidth);
				}
				break;
			case CROSS:
				// CROSS returns the operand's imaginary part as a real number and CROSS_RE its
				// real part, e.g. 3 + 4i gives 4 and 3.
				result = new Complex(x.im, 0.0);
				break;
			case CROSS_RE:
				result = new Complex(x.re, 0.0);
				break;
			case E_POWER_X:
				result = Complex.exp(x);
				break;
			case SQRT:
				result = Complex.sqrt(x);
				break;
			case PHASE:
				// The phase is converted into the current angle unit, so a phase of π/2 becomes 90
				// in degree mode.
				result.re = angleFromRadians(x.arg());
				break;
			case ABS:
				result.re = x.abs();
				break;
			case CIS:
				// Dividing by the modulus gives a unit-length value with the same direction, e.g.
				// 3 + 4i becomes 0.6 + 0.8i.
				double dabs = x.abs();
				result.re = x.re / dabs;
				result.im = x.im / dabs;
				break;
			case ASIN:
				// Subtracting 0.0 does not change the test: any zero imaginary part, including
				// -0.0, counts as real.
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				// Inverse trigonometric results come out in radians and are converted to the
				// current unit, while the forward functions convert their input to radians first.
				result = angleFromRadiansValue(Complex.asin(x));
				break;
			case SIN:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = Complex.sin(toRadiansValue(x));
				break;
			case ACOS:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = angleFromRadiansValue(Complex.acos(x));
				break;
			case COS:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = Complex.cos(toRadiansValue(x));
				break;
			case ATAN:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = angleFromRadiansValue(Complex.atan(x));
				break;
			case TAN:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = Complex.tan(toRadiansValue(x));
				break;
			case SINH:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				// Hyperbolic functions receive the operand unchanged, with no angle-unit
				// conversion.
				result = Complex.sinh(x);
				break;
			case COSH:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = Complex.cosh(x);
				break;
			case TANH:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = Complex.tanh(x);
				break;
			case ASINH:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = Complex.asinh(x);
				break;
			case ACOSH:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = Complex.acosh(x);
				break;
			case ATANH:
				if ((x.im - 0.0) == 0.0) {
					undefined = false;
				} else {
					undefined = true;
				}
				result = Complex.atanh(x);
				break;
		}
		if (result == null) {
			err = Error.SOLVE_COMPUTATION;
			this.solver.errorPosition = this.solver.elements.get(index).index;
		}
		// Placed after the null check, so SOLVE_FREEVER overrides a computation error and the
		// result is discarded.
		if (undefined) {
			err = Error.SOLVE_FREEVER;
			this.solver.errorPosition = this.solver.elements.get(index).index;
			result = null;
		}
		if (err != Error.NONE) {
			return err;
		}
		FormalElement newel = new FormalElement(FormalElement.FormalElementType.NUMBER);
		newel.setValue(result);
		// Unlike the postfix and binary cases, the result goes into the symbol's own slot at
		// index, because the operand is to its right.
		this.solver.elements.set(index, newel);
		this.solver.elements.remove(index + 1);
		return err;
	}

	/**
	 * Converts angle value unit between degrees, radians and grads.
	 *
	 * @param angle Value in the current angle unit to be converted to radians.
	 * @return New value of angle converted to radians.
	 */
	public double angleToRadians(double angle) {
		// Radian mode, and any mode other than degrees or grads, falls through unchanged.
		switch (solver.angleMode) {
			case MODE_DEG:
				return CalcOperations.degreesToRadians(angle);
			case MODE_GRAD:
				return CalcOperations.gradsToRadians(angle);
			default:
				return angle;
		}
	}

	/**
	 * Converts complex angle value unit between degrees, radians and grads.
	 *
	 * @param value Complex value in the current angle unit to be converted to radians.
	 * @return New value of angle converted to radians.
	 */
	public Complex toRadiansValue(Complex value) {
		// Converts only purely real values and works on a new Complex built from value; a value
		// with an imaginary part comes back unconverted.
		Complex cpy = new Complex(value);
		if (value.im == 0.0) {
			cpy.re = angleToRadians(value.re);
		}
		return cpy;
	}

	/**
	 * Converts angle value unit from radians to degrees, radians or grads.
	 *
	 * @param angle Value to be converted to the current angle unit.
	 * @return New value of angle converted to current unit.
	 */
	public double angleFromRadians(double angle) {
		switch (solver.angleMode) {
			case MODE_DEG:
				return CalcOperations.radiansToDegrees(angle);
			case MODE_GRAD:
				return CalcOperations.radiansToGrads(angle);
			default:
				return angle;
		}
	}

	/**
	 * Converts complex angle value unit from radians to degrees, radians or grads.
	 *
	 * @param value Complex value to be converted to the current angle unit.
	 * @return New complex value converted to current angle unit.
	 */
	public Complex angleFromRadiansValue(Complex value) {
		// Mirrors toRadiansValue: a new Complex is built from value, and only a purely real value
		// gets its real part converted.
		Complex cpy = new Complex(value);
		if (value.im == 0.0) {
			cpy.re = angleFromRadians(value.re);
		}
		return cpy;
	}

	/**
	 * Applies calculation mode change.
	 *
	 * @param index Index of calculation mode symbol in formal expression.
	 * @return Solver error code after attempt of calculation mode change.
	 */
	public Error applyModeChange(int index) {
		// The mode symbol follows the number it applies to; on success only the symbol is removed,
		// and the number's value is changed in place by truncate or a format tag. The new calcMode
		// stays in the solver for later applyInfix and applyFunction calls.
		Error err = Error.NONE;
		FormalElement X = (index == 0) ? null : this.solver.elements.get(index - 1);

		switch (this.solver.elements.get(index).element) {
			case MODE_BIN:
				// Leaving float mode for an integer base sets inexact, since fractional digits are
				// dropped.
				if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
					this.solver.inexact = true;
				this.solver.calcMode = Solver.CalcMode.MODE_BIN;
				X.value.truncate(this.solver.bitWidth);
				this.solver.elements.remove(index);
				break;
			case MODE_OCT:
				if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
					this.solver.inexact = true;
				this.solver.calcMode = Solver.CalcMode.MODE_OCT;
				X.value.truncate(this.solver.bitWidth);
				this.solver.elements.remove(index);
				break;
			case MODE_DEC:
				if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
					this.solver.inexact = true;
				this.solver.calcMode = Solver.CalcMode.MODE_DEC;
				X.value.truncate(this.solver.bitWidth);
				this.solver.elements.remove(index);
				break;
			case MODE_HEX:
				if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
					this.solver.inexact = true;
				this.solver.calcMode = Solver.CalcMode.MODE_HEX;
				X.value.truncate(this.solver.bitWidth);
				this.solver.elements.remove(index);
				break;
			case MODE_FLOAT:
				// Entering float mode from any integer base also sets inexact.
				if (this.solver.calcMode != Solver.CalcMode.MODE_FLOAT)
					this.solver.inexact = true;
				this.solver.calcMode = Solver.CalcMode.MODE_FLOAT;
				this.solver.elements.remove(index);
				break;
			case POLAR:
				// POLAR and ORTO only change the display format tag of the number; its value is
				// untouched.
				X.value.format = Complex.Format.POLAR;
				this.solver.elements.remove(index);
				break;
			case ORTO:
				X.value.format = Complex.Format.ORTHO;
				this.solver.elements.remove(index);
				break;
			case DMS:
				if (X.value.im != 0) {
					err = Error.SOLVE_IMAGINARY;
					// Here errorPosition gets the list index, whereas the private apply methods
					// store the element's own index field.
					this.solver.errorPosition = index;
				} else {
					X.value.format = Complex.Format.DMS;
					this.solver.elements.remove(index);
				}
				break;
		}
		return (err);
	}

	/**
	 * Applies operator of given index to the expression
	 *
	 * @param index Solver elements index of the operator.
	 * @return Solver error code after applying the operator.
	 */
	public Error applyOperator(int index) {
		// Dispatches on the symbol's element type to applyBinary, applyPostfix or applyPrefix,
		// first resolving any prefix functions that stand where a right-hand operand is expected.
		Error err = Error.NONE;
		FormalElement X = (index == 0) ? null : this.solver.elements.get(index - 1);
		FormalElement O = this.solver.elements.get(index);
		FormalElement Y = (index == this.solver.elements.size() - 1) ? null : this.solver.elements.get(index + 1);

		switch (O.type) {
			case OPERATOR_BI:
				/* is X a number? */
				if (X.type == FormalElement.FormalElementType.NUMBER) {
					/* look at operand ahead */
					switch (Y.type) {
						case NUMBER:
							return applyBinary(index);

						case FUNCTION_FA:
							// Collapses the prefix function on the right first, e.g. [2, ^, sqrt,
							// 9] becomes [2, ^, 3], so applyBinary then finds a NUMBER at index +
							// 1.
							err = applyOperator(index + 1);
							if (err == Error.NONE) {
								err = applyBinary(index);
							}
							break;

						default:
							err = Error.SYNTAX_INTERNAL_FSOLVER;
							break;
					}
				} else {
					err = Error.SYNTAX_INTERNAL_FSOLVER;
				}
				break;

			case FUNCTION_POST:
				if (X.type == FormalElement.FormalElementType.NUMBER) {
					// A postfix symbol needs a NUMBER immediately before it; any other element
					// type is an internal syntax error.
					err = applyPostfix(index);
				} else {
					err = Error.SYNTAX_INTERNAL_FSOLVER;
				}
				break;

			case FUNCTION_FA:
				/* check for available operand */

				switch (Y.type) {
					case NUMBER:
						return applyPrefix(index);

					case FUNCTION_FA:
						// Recursion handles chains of prefix functions such as sin sin 1: the
						// innermost one is applied first, and each level returns once the element
						// to its right is a NUMBER.
						err = applyOperator(index + 1);
						if (err == Error.NONE) {
							err = applyPrefix(index);
						}
						break;

					default:
						err = Error.SYNTAX_INTERNAL_FSOLVER;
						break;
				}

				break;

			default:
				err = Error.SYNTAX_INTERNAL_FSOLVER;
				break;
		}
		return err;
	}

	/**
	 * Applies an infix operator between two NUMBER elements. Bitwise, shift and modulo work only
	 * on the bit pattern; multiplication and division also set the floating parts. The boundary
	 * and type checks return before the list is touched.
	 */
	public Error applyInfix(int index) {
		Error err = Error.NONE;
		Complex result = new Complex(0, 0);
		FormalElement X, Y, Z;

		if (index == 0) {
			return Error.SYNTAX_INTERNAL_FSOLVER;
		}
		X = this.solver.elements.get(index - 1);
		Z = this.solver.elements.get(index);
		if (index == this.solver.elements.size() - 1) {
			return Error.SYNTAX_INTERNAL_FSOLVER;
		}
		Y = this.solver.elements.get(index + 1);

		if (X.type != FormalElement.FormalElementType.NUMBER) {
			err = Error.SYNTAX_INTERNAL_FSOLVER;
			return err;
		}
		if (Y.type != FormalElement.FormalElementType.NUMBER) {
			err = Error.SYNTAX_INTERNAL_FSOLVER;
			return err;
		}

		FormalElement newel = new FormalElement(FormalElement.FormalElementType.NUMBER);

		if (Z.element == Element.OAND) {
			result.bits = X.value.bits & Y.value.bits;
		} else if (Z.element == Element.OOR) {
			result.bits = X.value.bits | Y.value.bits;
		} else if (Z.element == Element.OXOR) {
			result.bits = X.value.bits ^ Y.value.bits;
		} else if (Z.element == Element.OXNOR) {
			result.bits = ~(X.value.bits ^ Y.value.bits);
		} else if (Z.element == Element.ONAND) {
			result.bits = ~(X.value.bits & Y.value.bits);
		} else if (Z.element == Element.ONOR) {
			result.bits = ~(X.value.bits | Y.value.bits);
		} else if (Z.element == Element.OLSL) {
			// Shifts one bit per loop pass instead of using one << because Java only uses the low
			// six bits of a shift count; a loop of 64 passes clears the value, while x << 64 would
			// leave x unchanged. The result then keeps only the bits set in mask(bitWidth).
			long datamask = X.value.mask(this.solver.bitWidth);
			result.bits = X.value.bits;
			for (int i = 0; i < Y.value.bits; i++) {
				result.bits <<= 1;
			}
			result.bits &= datamask;
		} else if (Z.element == Element.OLSR) {
			long data = X.value.bits & X.value.mask(this.solver.bitWidth);
			// A single >>> is used here, so its count is reduced to its low six bits by Java.
			result.bits = data >>> Y.value.bits;
		} else if (Z.element == Element.OASL) {
			// The value from bitAt(bitWidth) is saved before shifting and ORed back after masking
			// with mask(bitWidth - 1), which keeps that bit position fixed.
			long datapad = X.value.bitAt(this.solver.bitWidth);
			long datamask = X.value.mask(this.solver.bitWidth - 1);
			result.bits = X.value.bits;
			for (int i = 0; i < Y.value.bits; i++) {
				result.bits <<= 1;
			}
			result.bits = datapad | (result.bits & datamask);
		} else if (Z.element == Element.OASR) {
			// Each pass shifts right with sign-extending >> and then ORs the saved bitAt(bitWidth)
			// value back in.
			long datapad = X.value.bitAt(this.solver.bitWidth);
			result.bits = X.value.bits;
			for (int i = 0; i < Y.value.bits; i++) {
				result.bits >>= 1;
				result.bits = datapad | result.bits;
			}
		} else if (Z.element == Element.OROL) {
			result.bits = X.value.bits;
			long datapad;
			for (int i = 0; i < Y.value.bits; i++) {
				// Rotate left: the bitAt(bitWidth) value is read before each shift, and if it is
				// nonzero a 1 is fed into bit 0.
				datapad = result.bitAt(this.solver.bitWidth);
				result.bits <<= 1;
				if (datapad != 0) {
					result.bits |= 1L;
				}
			}
		} else if (Z.element == Element.OROR) {
			long datapad;
			result.bits = X.value.bits & X.value.mask(this.solver.bitWidth);
			// datapad comes from an all-ones value, so it depends only on bitWidth and not on X.
			Complex ones = new Complex(-1L);
			ones.bits = -1L;
			datapad = ones.bitAt(this.solver.bitWidth);
			for (int i = 0; i < Y.value.bits; i++) {
				long data = result.bits;
				result.bits >>>= 1;
				/* the bit shifted out re-enters at the top */
				if ((data & 1L) != 0) {
					result.bits |= datapad;
				}
			}
		} else if (Z.element == Element.OREV) {
			long data;
			int i;
			// Takes the lowest Y.bits bits of X in reverse order, e.g. X = 0b0011 with Y = 4:
			// result goes 1, 11, 110, 1100.
			result.bits = 0L;
			data = X.value.bits;
			for (i = 0; i < Y.value.bits; i++) {
				result.bits <<= 1;
				result.bits |= data & 1L;
				data >>>= 1;
			}
		} else if (Z.element == Element.OMOD) {
			// An integer remainder by zero reports the same error as division by zero.
			if (Y.value.bits == 0) {
				this.solver.errorPosition = index;
				return Error.SOLVE_DIV_ZERO;
			}
			// Java's % takes the sign of the dividend, so -7 mod 3 gives -1.
			result.bits = X.value.bits % Y.value.bits;
		} else if (Z.element == Element.OMULT) {
			result = Complex.multiply(X.value, Y.value);
			// Both the complex product and the long product are kept; the long product wraps
			// silently on overflow.
			result.bits = X.value.bits * Y.value.bits;
		} else if (Z.element == Element.ODIV) {
			if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
				// In float mode a null from Complex.divide is reported as division by zero.
				result = Complex.divide(X.value, Y.value);
				if (result == null) {
					this.solver.errorPosition = index;
					return Error.SOLVE_DIV_ZERO;
				}
			} else {
				if (Y.value.bits == 0) {
					this.solver.errorPosition = index;
					return Error.SOLVE_DIV_ZERO;
				} else {
					// Long division truncates toward zero, e.g. -7 / 2 gives -3, and the quotient
					// is copied into re.
					result.bits = X.value.bits / Y.value.bits;
					result.re = result.bits;
				}
			}
		} else if (Z.element == Element.OPLUS) {
			result.re = X.value.re + Y.value.re;
			result.im = X.value.im + Y.value.im;
			result.bits = X.value.bits + Y.value.bits;
		} else if (Z.element == Element.OMINUS) {
			result.re = X.value.re - Y.value.re;
			result.im = X.value.im - Y.value.im;
			result.bits = X.value.bits - Y.value.bits;
		} else {
			return Error.SYNTAX_INTERNAL_FSOLVER;
		}

		newel.setValue(result);
		// Only integer modes pass the bit pattern through setTruncated; float results keep their
		// full value.
		if (this.solver.calcMode != Solver.CalcMode.MODE_FLOAT) {
			newel.value.setTruncated(result.bits, this.solver.bitWidth);
		}
		this.solver.elements.set(index - 1, newel);
		this.solver.elements.remove(index);
		this.solver.elements.remove(index);
		return Error.NONE;
	}

	/**
	 * Apply a function to expression.
	 *
	 * @param index Solver elements index of the function.
	 * @return Solver.Error on error, Solver.Error.NONE on success, or null if the
	 *         element is not a function handled here.
	 */
	public Error applyFunction(int index) {
		// Functions here consume the NUMBER to their left; a non-number there is an internal
		// syntax error reported at the list index.
		Error err = Error.NONE;
		FormalElement X = (index == 0) ? null : this.solver.elements.get(index - 1);
		FormalElement F = this.solver.elements.get(index);
		FormalElement Y = (index == this.solver.elements.size() - 1) ? null : this.solver.elements.get(index + 1);
		if (X.type != FormalElement.FormalElementType.NUMBER) {
			err = Error.SYNTAX_INTERNAL_FSOLVER;
			this.solver.errorPosition = index;
			return err;
		}

		switch (F.element) {
			case STORE:
				// STORE needs a MEMORY element right after it. It hands the value and that
				// element's kind to storeMemory, then collapses number, function and memory into
				// one number holding the stored value.
				if ((Y == null) || (Y.type != FormalElement.FormalElementType.MEMORY)) {
					err = Error.SYNTAX_INTERNAL_FSOLVER;
					this.solver.errorPosition = index;
				} else {
					this.solver.storeMemory(X.value, Y.element);
					FormalElement newel = new FormalElement(FormalElement.FormalElementType.NUMBER);
					newel.setValue(X.value);
					if (this.solver.calcMode != Solver.CalcMode.MODE_FLOAT) {
						newel.value.setTruncated(X.value.bits, this.solver.bitWidth);
					}
					this.solver.elements.set(index - 1, newel);
					this.solver.elements.remove(index);
					this.solver.elements.remove(index);
				}
				break;
			case MADD:
				/* Madd and msub works the same for all internal modes */
				this.solver.memory.re += X.value.re;
				this.solver.memory.im += X.value.im;
				this.solver.memory.bits += X.value.bits;
				FormalElement mnew = new FormalElement(FormalElement.FormalElementType.NUMBER);
				mnew.setValue(this.solver.memory);
				this.solver.elements.set(index - 1, mnew);
				this.solver.elements.remove(index);
				break;
			case MSUB:
				/* Madd and msub works the same for all internal modes */
				this.solver.memory.re -= X.value.re;
				this.solver.memory.im -= X.value.im;
				this.solver.memory.bits -= X.value.bits;
				FormalElement msnew = new FormalElement(FormalElement.FormalElementType.NUMBER);
				msnew.setValue(this.solver.memory);
				this.solver.elements.set(index - 1, msnew);
				this.solver.elements.remove(index);
				break;
			case DEG:
				// Converts from the current unit into degrees, so π in radian mode becomes 180;
				// degree mode leaves the value as is.
				Complex deg = new Complex(X.value);
				if (deg.im != 0.0) {
					err = Error.SOLVE_IMAGINARY;
					this.solver.errorPosition = index;
				} else {
					if (this.solver.angleMode == Solver.AngleMode.MODE_RAD) {
						deg.re = CalcOperations.radiansToDegrees(deg.re);
					} else if (this.solver.angleMode == Solver.AngleMode.MODE_GRAD) {
						deg.re = CalcOperations.gradsToDegrees(deg.re);
					}
					FormalElement newel = new FormalElement(FormalElement.FormalElementType.NUMBER);
					newel.setValue(deg);
					this.solver.elements.set(index - 1, newel);
					this.solver.elements.remove(index);
				}
				break;
			case ARG:
				// Converts from the current unit into grads, so 90 in degree mode becomes 100;
				// grad mode leaves the value as is.
				Complex arg = new Complex(X.value);
				if (arg.im != 0.0) {
					err = Error.SOLVE_IMAGINARY;
					this.solver.errorPosition = index;
				} else {
					if (this.solver.angleMode == Solver.AngleMode.MODE_DEG) {
						arg.re = CalcOperations.degreesToGrads(arg.re);
					} else if (this.solver.angleMode == Solver.AngleMode.MODE_RAD) {
						arg.re = CalcOperations.radiansToGrads(arg.re);
					}
					FormalElement newel = new FormalElement(FormalElement.FormalElementType.NUMBER);
					newel.setValue(arg);
					this.solver.elements.set(index - 1, newel);
					this.solver.elements.remove(index);
				}
				break;
			case NGR:
				// Converts from the current unit into radians, so 180 in degree mode becomes π;
				// radian mode leaves the value as is.
				Complex ngr = new Complex(X.value);
				if (ngr.im != 0.0) {
					err = Error.SOLVE_IMAGINARY;
					this.solver.errorPosition = index;
				} else {
					if (this.solver.angleMode == Solver.AngleMode.MODE_DEG) {
						ngr.re = CalcOperations.degreesToRadians(ngr.re);
					} else if (this.solver.angleMode == Solver.AngleMode.MODE_GRAD) {
						ngr.re = CalcOperations.gradsToRadians(ngr.re);
					}
					FormalElement newel = new FormalElement(FormalElement.FormalElementType.NUMBER);
					newel.setValue(ngr);
					this.solver.elements.set(index - 1, newel);
					this.solver.elements.remove(index);
				}
				break;
			default:
				err = null;
		}
		return err;
	}

}

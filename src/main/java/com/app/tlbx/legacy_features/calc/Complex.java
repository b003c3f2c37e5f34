/*
 * Implements complex arithmetic and elementary functions for the calculator on a mutable value
 * with public re and im parts, plus a long bits field used for two's-complement integer
 * truncation. The static Complex-returning functions build a new result. Many of them first try a
 * real shortcut when im is 0 and the real function applies, and otherwise use complex formulas
 * built from exp, log, sqrt, multiply and divide. Operations with no result (a zero divisor, the
 * log of zero, bad factorial input) return null, and callers such as acos, atanh and pow pass that
 * null upward.
 */
package com.app.tlbx.legacy_features.calc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Complex {
  public double re;
  public double im;
  /**
   * Integer view of the value: setTruncated stores the truncated long here and mirrors it into re,
   * and testBit reads it.
   */
  public long bits;
  /**
   * Display style tag; none of the arithmetic here reads it.
   */
  public Format format;

  /**
   * Copies re, im and bits but not format, which starts at DEFAULT; assign copies format as well.
   */
  Complex(@NonNull Complex src) {
    re = src.re;
    im = src.im;
    bits = src.bits;
    format = Format.DEFAULT;
  }

  /**
   * Sets only bits; re and im stay 0.0 until setTruncated or truncate fills re.
   */
  Complex(@NonNull long bits) {
    this.bits = bits;
    format = Format.DEFAULT;
  }

  public Complex(@NonNull double re, @NonNull double im) {
    this.re = re;
    this.im = im;
    format = Format.DEFAULT;
  }

  public enum Format {
    DEFAULT,

    ORTHO,

    POLAR,

    DMS
  }

  public Double abs() {
    // Purely real values skip the squaring and take |re| directly.
    if (im == 0) {
      return Math.abs(re);
    }
    return Math.sqrt(re * re + im * im);
  }

  public void assign(@NonNull Complex src) {
    re = src.re;
    im = src.im;
    bits = src.bits;
    format = src.format;
  }

  // Keeps the lowest 'bits' bits of i and sign-extends them (two's complement).
  public void setTruncated(@Nullable long i, @Nullable int bits) {
    this.bits = i;
    im = 0;
    long m = 0;
    long v = 1;
    // Builds m with 'bits' low ones and v = 2^bits, then halves v to the sign bit. For bits = 8
    // and i = 255: m = 0xFF and v = 0x80, the sign bit is set and 255 < 256, so bits becomes -(256
    // - 255) = -1 and re = -1.0.
    for (int b = 0; b < bits; b++) {
      m <<= 1;
      m |= 1;
      v <<= 1;
    }
    v >>= 1;
    // At 64 bits the loop leaves m all ones and shifts v out to 0, so the masking and sign step
    // are skipped and i is kept as is.
    if (bits < 64) {
      this.bits &= m;
      if ((v & this.bits) != 0) {
        if (this.bits < (v << 1)) {
          this.bits = -((v << 1) - this.bits);
        }
      }
    }
    re = (double) this.bits;
  }

  public void truncate(@Nullable int bits) {
    // Floors first, so 3.7 becomes 3 and -3.2 becomes -4 before truncation.
    setTruncated((long) Math.floor(re), bits);
  }

  public Double arg() {
    double arg;
    // Picks the angle by quadrant, so results fall in (-pi/2, 3pi/2): -1 - i gives pi + atan(1) =
    // 5pi/4, -1 gives pi, and 0 gives 0.0.
    if (re > 0) {
      arg = (Math.atan(im / re));
      return arg;
    }
    if (re < 0) {
      if (im >= 0) {
        arg = Math.PI - (Math.atan(im / -re));
        return arg;
      }
      arg = Math.PI + (Math.atan(-im / -re));
      return arg;
    }
    if (im > 0) {
      arg = (Math.PI / 2);
      return arg;
    }
    if (im < 0) {
      arg = -(Math.PI / 2);
      return arg;
    }
    return 0.0;
  }

  @Nullable
  public static Complex acosh(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    // Real z >= 1 uses the real formula; every other input uses log(z + sqrt(z + 1) * sqrt(z -
    // 1)), which is null only when that log is null.
    if (z.im == 0 && z.re >= 1) {
      r.re = acoshReal(z.re);
      return r;
    }
    Complex z_1 = new Complex(z.re + 1.0, z.im);
    Complex z_2 = new Complex(z.re - 1.0, z.im);
    Complex s = sqrt(z_1);
    Complex s_ = sqrt(z_2);
    Complex p = multiply(s, s_);
    p.re += z.re;
    p.im += z.im;
    return log(p);
  }

  public long mask(int bits) {
    int b;
    long m = 1;
    // Produces 'bits' low ones, so mask(4) = 15; for bits of 1 or less the loop does not run and
    // the result is 1.
    for (b = 0; b < bits - 1; b++) {
      m <<= 1;
      m |= 1;
    }
    return m;
  }

  // Returns the stored bits masked to bit number n (1-based).
  public long testBit(long n) {
    long m = 1;
    for (int b = 0; b < n - 1; b++) {
      m <<= 1;
    }
    return bits & m;
  }

  @Nullable
  public static Double acoshReal(@NonNull double x) {
    // For x below 1 the square root gives NaN, which fails the v <= 0 test, so NaN is returned.
    double v = x + Math.sqrt(x + 1) * Math.sqrt(x - 1);
    if (v <= 0) {
      return null;
    }
    return Math.log(v);
  }

  @Nullable
  public static Complex acos(@NonNull Complex z) {
    Complex r = new Complex(0, 0);
    // Real inputs in [-1, 1] use Math.acos; others go through the complex path.
    if (z.im == 0 && Math.abs(z.re) <= 1) {
      r.re = (acosReal(z.re));
      return r;
    }
    // Forms iz as (-im, re). The result is pi/2 + i * log(iz + sqrt(1 - z^2)), split as re = pi/2
    // - l.im and im = l.re.
    Complex z_rot = new Complex(-(z.im), z.re);
    Complex iz_rot = new Complex(z_rot);
    Complex z_ = new Complex(z);
    Complex c1 = new Complex(1, 0);
    Complex c2 = multiply(z, z_);
    c1.re = c1.re - c2.re;
    c1.im = c1.im - c2.im;
    Complex sq = sqrt(c1);
    sq.re = sq.re + iz_rot.re;
    sq.im = sq.im + iz_rot.im;
    Complex l = log(sq);
    if (l == null) {
      return null;
    }
    r.re = -l.im + Math.PI / 2;
    r.im = l.re;
    return r;
  }

  @Nullable
  public static Double acosReal(@NonNull double x) {
    return Math.acos(x);
  }

  @Nullable
  public static Complex asin(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0 && Math.abs(z.re) <= 1) {
      r.re = asinReal(z.re);
      return r;
    }
    // Uses the same inner value as acos; asin z = -i * log(iz + sqrt(1 - z^2)), so re = l.im and
    // im = -l.re.
    Complex z_rot = new Complex(-z.im, z.re);
    Complex iz_rot = new Complex(z_rot);
    Complex z_ = new Complex(z);
    Complex c1 = new Complex(1.0, 0.0);
    Complex c2 = multiply(z, z_);
    c1.re = c1.re - c2.re;
    c1.im = c1.im - c2.im;
    Complex sq = sqrt(c1);
    sq.re += iz_rot.re;
    sq.im += iz_rot.im;
    Complex l = log(sq);
    if (l == null) {
      return null;
    }
    r.re = l.im;
    r.im = -l.re;
    return r;
  }

  @Nullable
  public static Double asinReal(@NonNull double x) {
    return Math.asin(x);
  }

  @Nullable
  public static Complex asinh(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0) {
      r.re = (asinhReal(z.re));
      return r;
    }
    // Uses asinh z = i * asin(-i z): -i z is (im, -re), and multiplying a by i gives (-a.im,
    // a.re).
    Complex a = asin(new Complex(z.im, -z.re));
    if (a == null) {
      return null;
    }
    r.re = -a.im;
    r.im = a.re;
    return r;
  }

  @Nullable
  public static Double asinhReal(@NonNull double x) {
    // For large negative x such as -1e10 the sum rounds to 0, and the result is null.
    double v = x + Math.sqrt(x * x + 1);
    if (v <= 0) {
      return null;
    }
    return (Math.log(v));
  }

  @Nullable
  public static Complex atan(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0) {
      r.re = atanReal(z.re);
      return r;
    }
    // Uses atan z = -i * atanh(i z): i z is (-im, re), and -i times a gives (a.im, -a.re).
    Complex a = atanh(new Complex(-z.im, z.re));
    if (a == null) {
      return null;
    }
    r.re = a.im;
    r.im = -a.re;
    return r;
  }

  @Nullable
  public static Double atanReal(@NonNull double x) {
    return Math.atan(x);
  }

  // atanh z = (ln(1 + z) - ln(1 - z)) / 2; real arguments outside (-1, 1) use the complex formula.
  @Nullable
  public static Complex atanh(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0) {
      Double v = atanhReal(z.re);
      if (v != null) {
        r.re = v;
        return r;
      }
    }
    Complex z1 = new Complex(z.re + 1.0, z.im);
    Complex z_1 = new Complex(1.0 - z.re, -z.im);
    Complex l1 = log(z1);
    Complex l2 = log(z_1);
    // A log is null when its argument is 0, that is for z = -1 or z = 1, so atanh of either
    // returns null.
    if (l1 == null) {
      return null;
    }
    if (l2 == null) {
      return null;
    }
    l1.re -= l2.re;
    l1.im -= l2.im;
    r.re = l1.re * .5;
    r.im = l1.im * .5;
    return r;
  }

  @Nullable
  public static Double atanhReal(@NonNull double x) {
    // Arguments outside (-1, 1) return null so the caller uses the complex formula.
    if (x >= 1 || x <= -1) {
      return null;
    }
    return Math.log((1 + x) / (1 - x)) * .5;
  }

  @Nullable
  public static Complex combinations(@NonNull Complex n, @NonNull Complex r) {
    Complex fx = factorial(n);
    Complex fr = factorial(r);
    Complex n_ = new Complex(n.re - r.re, 0.0);
    Complex fn_ = factorial(n_);
    if (fx == null || fr == null || fn_ == null) {
      return null;
    }
    // Computes n! / (r! (n - r)!) in doubles; 5 and 2 give 120 / (2 * 6) = 10.
    Complex r_ = new Complex(fx.re / (fr.re * fn_.re), 0);
    return r_;
  }

  @Nullable
  public static Complex cos(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0) {
      r.re = cosReal(z.re);
      return r;
    }
    // cos(x + iy) = cos x cosh y - i sin x sinh y.
    r.re = cosReal(z.re) * coshReal(z.im);
    r.im = -sinReal(z.re) * sinhReal(z.im);
    return r;
  }

  @Nullable
  public static Double cosReal(@NonNull double x) {
    double b = Math.cos(x);
    // Snaps rounding residue to 0, so cos(pi/2), about 6.1e-17, returns exactly 0.
    if (Math.abs(b) <= 3e-16) {
      b = 0;
    }
    return b;
  }

  @Nullable
  public static Complex cosh(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0) {
      r.re = coshReal(z.re);
      return r;
    }
    r.re = coshReal(z.re) * cosReal(z.im);
    r.im = sinhReal(z.re) * sinReal(z.im);
    return r;
  }

  @Nullable
  public static Double coshReal(@NonNull double x) {
    return Math.cosh(x);
  }

  @Nullable
  public static Complex divide(@NonNull Complex a, @NonNull Complex b) {
    // Multiplies by the conjugate of b and divides by |b|^2. A zero divisor returns null, which
    // tan and tanh pass on.
    double div = b.re * b.re + b.im * b.im;
    if (div == 0) {
      return null;
    }
    Complex r = new Complex(0, 0);
    r.re = (a.re * b.re + a.im * b.im) / div;
    r.im = (a.im * b.re - a.re * b.im) / div;
    return r;
  }

  @NonNull
  public static Complex exp(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0) {
      r.re = expReal(z.re);
      return r;
    }
    r.re = expReal(z.re) * cosReal(z.im);
    r.im = expReal(z.re) * sinReal(z.im);
    return r;
  }

  @Nullable
  public static Double expReal(@NonNull double x) {
    // expm1(x) + 1 equals e^x.
    return Math.expm1(x) + 1;
  }

  @Nullable
  public static Complex expBase(@NonNull double b, @NonNull Complex n) {
    Complex r = new Complex(0.0, 0.0);
    Double l = Math.log(Math.abs(b));
    double t = b < 0 ? Math.PI : 0;
    if (l == null) {
      return null;
    }
    // Uses ln b = ln|b| + i * t (t = pi for negative b), so b^(x + iy) = e^((x + iy)(ln|b| + i t)).
    r.re = r.im = realPow(Math.abs(b), n.re) * Math.exp(-n.im * t);
    // Example with b = -1 and n = 0.5: the magnitude is 1 * e^0 = 1 and the angle is 0.5 * pi,
    // giving about 0 + 1i.
    r.re *= Math.cos(n.im * l + n.re * t);
    r.im *= Math.sin(n.im * l + n.re * t);
    return r;
  }

  @Nullable
  public static Complex factorial(@NonNull Complex z) {
    Complex r = new Complex(0, 0);
    if (z.im != 0) {
      return null;
    }
    if (z.re < 0) {
      return null;
    }
    // Inputs of 90 or more return null. The loop floors fractional inputs, so 4.7 gives 24 and 0
    // gives 1.
    if (z.re >= 90) {
      return null;
    }
    r.re = 1;
    for (int i = 1; i <= Math.floor(z.re); i++) {
      r.re *= i;
    }
    return r;
  }

  @NonNull
  public static Complex multiply(@NonNull Complex a, @NonNull Complex b) {
    Complex r = new Complex(0.0, 0.0);
    r.re = (a.re * b.re) - (a.im * b.im);
    r.im = (a.im * b.re) + (a.re * b.im);
    return r;
  }

  @Nullable
  public static Complex log(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    // Positive reals use the real log. Elsewhere the result is ln|z| + i arg(z), with arg in the
    // range arg() produces, and z = 0 returns null.
    if (z.im == 0 && z.re > 0) {
      r.re = logReal(z.re);
      return r;
    }
    double a = z.abs();
    if (a <= 0) {
      return null;
    }
    Double arg = z.arg();
    if (arg == null) {
      return null;
    }
    r.re = Math.log(a);
    r.im = arg;
    return r;
  }

  @Nullable
  public static Double logReal(@NonNull double n) {
    if (n <= 0) {
      return null;
    }
    return (Math.log(n));
  }

  @Nullable
  public static Complex log10(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0 && z.re > 0) {
      r.re = log10Real(z.re);
      return r;
    }
    double a = z.abs();
    if (a <= 0) {
      return null;
    }
    Double arg = z.arg();
    if (arg == null) {
      return null;
    }
    r.re = Math.log10(a);
    // The imaginary part is arg / ln 10, since log10 z = ln z / ln 10.
    r.im = arg / Math.log(10);
    return r;
  }

  public static Double log10Real(@NonNull double n) {
    if (n <= 0) {
      return null;
    }
    return (Math.log10(n));
  }

  @Nullable
  public static Complex permutations(@NonNull Complex n, @NonNull Complex r) {
    Complex fn = factorial(n);
    Complex fnr = factorial(new Complex(n.re - r.re, 0.0));
    if (fn == null || fnr == null) {
      return null;
    }
    // Computes n! / (n - r)!, so 5 and 2 give 120 / 6 = 20. An r above n makes the second
    // factorial's input negative, which returns null.
    return new Complex(fn.re / fnr.re, 0.0);
  }

  @Nullable
  public static Complex pow(@NonNull Complex base, @NonNull Complex exp) {
    Complex dst = new Complex(0, 0);
    // Chooses by which operands are real: both real use Math.pow, a real base with a complex
    // exponent uses expBase, and a complex base with a real exponent uses powReal.
    if (base.im == 0) {
      if (exp.im == 0) {
        dst.re = realPow(base.re, exp.re);
      } else {
        dst = expBase(base.re, exp);
      }
    } else {
      if (exp.im == 0) {
        dst = powReal(base, exp.re);
      } else {
        // |base|^2 raised to exp / 2, times e^(i * exp * arg(base))
        double r = base.re * base.re + base.im * base.im;
        double a = base.arg();
        Complex nr = new Complex(exp);
        nr.re *= .5;
        nr.im *= .5;
        Complex pow = expBase(r, nr);
        if (pow == null) {
          return null;
        }
        // nr becomes i * exp * arg(base), that is (-exp.im * a, exp.re * a), so e holds e^(i * exp
        // * arg).
        nr.re = -exp.im;
        nr.im = exp.re;
        nr.re *= a;
        nr.im *= a;
        Complex e = exp(nr);
        if (e == null) {
          return null;
        }
        dst = Complex.multiply(pow, e);
      }
    }
    return dst;
  }

  public static double realPow(@NonNull double x, @NonNull double n) {
    return Math.pow(x, n);
  }

  @NonNull
  public static Complex powReal(@NonNull Complex z, @NonNull double n) {
    double r = z.abs();
    double a = z.arg();
    Complex dst = new Complex(0, 0);
    // De Moivre: |z|^n (cos(n arg z) + i sin(n arg z)).
    dst.re = (Math.pow(r, n) * Math.cos(a * n));
    dst.im = (Math.pow(r, n) * Math.sin(a * n));
    return dst;
  }

  @Nullable
  public static Complex sin(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0) {
      r.re = sinReal(z.re);
      return r;
    }
    r.re = sinReal(z.re) * coshReal(z.im);
    r.im = cosReal(z.re) * sinhReal(z.im);
    return r;
  }

  @Nullable
  public static Double sinReal(@NonNull double x) {
    double a = Math.sin(x);
    if (Math.abs(a) <= 3e-16) {
      return 0.0;
    }
    return a;
  }

  @Nullable
  public static Complex sinh(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    if (z.im == 0) {
      r.re = sinhReal(z.re);
      return r;
    }
    r.re = sinhReal(z.re) * cosReal(z.im);
    r.im = coshReal(z.re) * sinReal(z.im);
    return r;
  }

  @Nullable
  public static Double sinhReal(@NonNull double x) {
    return Math.sinh(x);
  }

  @NonNull
  public static Complex square(@NonNull Complex z) {
    Complex r = new Complex(0.0, 0.0);
    r.re = z.re * z.re - z.im * z.im;
    r.im = 2 * z.re * z.im;
    return r;
  }


  @Nullable
  public static Complex sqrt(@NonNull Complex z) {
    Complex c = new Complex(0.0, 0.0);
    // Negative reals give a purely imaginary root, so -4 gives 2i. Non-real values use the
    // half-angle formula, taking the sign of the imaginary part from z.im.
    if (z.im == 0 && z.re < 0) {
      c.im = Math.sqrt(Math.abs(z.re));
      c.re = 0;
      return c;
    }
    if (z.im == 0) {
      c.re = Math.sqrt(z.re);
      return c;
    }
    double magnitude = z.abs();
    c.re = Math.sqrt((z.re + magnitude) / 2);
    c.im = Math.signum(z.im) * Math.sqrt(((-z.re) + magnitude) / 2);
    return c;
  }

  // tan z = (e^(2iz) - 1) / (i * (e^(2iz) + 1))
  @Nullable
  public static Complex tan(@NonNull Complex z) {
    Complex r = new Complex(0, 0);
    if (z.im == 0) {
      r.re = tanReal(z.re);
      return r;
    }
    // 2iz is (-2im, 2re); e holds e^(2iz) - 1, and e_ holds e^(2iz) + 1 from a second exp call.
    Complex e = exp(new Complex(z.im * -2.0, z.re * 2.0));
    e.re = e.re - 1;
    Complex e_ = exp(new Complex(z.im * -2.0, z.re * 2.0));
    e_.re = e_.re + 1;
    // Multiplying e_ by i gives (-e_.im, e_.re); divide returns null when that is 0.
    r = divide(e, new Complex(-e_.im, e_.re));
    return r;
  }

  @Nullable
  public static Double tanReal(@NonNull double x) {
    return Math.tan(x);
  }

  @Nullable
  public static Complex tanh(@NonNull Complex z) {
    Complex r = new Complex(0, 0);
    if (z.im == 0) {
      r.re = tanhReal(z.re);
      return r;
    }
    Complex z1 = new Complex(z);
    // Computes (e^z - e^-z) / (e^z + e^-z), building the denominator in e1 after the numerator is
    // taken. A zero denominator makes divide return null.
    Complex z2 = new Complex(-z.re, -z.im);
    Complex e1 = exp(z1);
    Complex e2 = exp(z2);
    r.re = e1.re - e2.re;
    r.im = e1.im - e2.im;
    e1.re += e2.re;
    e1.im += e2.im;
    r = divide(r, e1);
    return r;
  }

  public static Double tanhReal(@NonNull double x) {
    return Math.tanh(x);
  }
}

/*
 * Models one token of a calculator expression for grammar checks. The constructor uses the token's
 * type to fill prefixTypes (the types allowed just before it) and followingTypes (the types
 * allowed just after it). It also sets emptyAccepted, meaning the token may open an expression,
 * and emptyAllowed, meaning it may close one. acceptsInitial and acceptsAfter test neighbours
 * against these sets. acceptsLeft and acceptsRight apply separate fixed adjacency tables keyed by
 * type. element, index and value are filled in later through the setters, and value is updated in
 * place.
 */
package com.app.tlbx.legacy_features.calc;

import android.util.Log;

import java.util.Set;
import java.util.TreeSet;

public class FormalElement
{
	/**
	 * Final, since the adjacency sets and flags are built from it only once, in the constructor.
	 */
	public final FormalElementType type;
	public Element element;
	/**
	 * TreeSet orders the enum values by ordinal; membership is all the checks use.
	 */
	public Set<FormalElementType> prefixTypes;
	public Set<FormalElementType> followingTypes;
	/**
	 * Every constructor branch assigns both flags, so for all nine types these defaults are
	 * overwritten.
	 */
	public Boolean emptyAllowed = true;
	public Boolean emptyAccepted = true;
	/**
	 * Starts at 0 + 0i; setValue copies into this same object instead of replacing it.
	 */
	public Complex value;
	/**
	 * Stays -1 until setIndex is called.
	 */
	public int index;

	public enum FormalElementType
	{
		NUMBER, OPERATOR, FUNCTION_AF, FUNCTION_FA, FUNCTION_AFA, SYMBOL, CONSTANT, MEMORY, ACTION
	}
	
	public FormalElement(FormalElementType type)
	{
		this.type = type;
		this.prefixTypes = new TreeSet<FormalElementType>();
		this.followingTypes = new TreeSet<FormalElementType>();
		this.value = new Complex(0.0,  0.0);
		this.index = -1;
		
		// Logs the type's ordinal each time an element is built.
		Log.d("SHZToolBox", "ordinal:" +this.type.ordinal());
		
		switch (type)
		{
			case NUMBER:
				// we can have a negative sign at the beginning
				// a negative sign can follow an operator
				prefixTypes.add(FormalElementType.OPERATOR);
				
				// a function before operand: example sin(2), sin -2
				prefixTypes.add(FormalElementType.FUNCTION_AFA);
				
				// a function after operand: example 2 !
				prefixTypes.add(FormalElementType.FUNCTION_FA);
				
				// a symbol operand can have a negative sign: example - x, - y
				prefixTypes.add(FormalElementType.SYMBOL);
				
				// an operation can preceed a number: example a, * b
				prefixTypes.add(FormalElementType.ACTION);
				
				// an empty number can be parsed
				emptyAccepted = true;
				
				/******************************************************************************/
				
				// after a number an operator can be parsed
				followingTypes.add(FormalElementType.OPERATOR);

				// after a number a function can be parsed
				followingTypes.add(FormalElementType.FUNCTION_AF);
				// A number may be followed by an AF or AFA function but not by an FA function.
				followingTypes.add(FormalElementType.FUNCTION_AFA);
				
				// example: 1m some number can have a unit
				followingTypes.add(FormalElementType.SYMBOL);

				followingTypes.add(FormalElementType.ACTION);

				// a numeric element like a number is a valid end
				emptyAllowed = true;
				
				break;

			case OPERATOR:
				// OPERATOR is absent here, so acceptsInitial rejects two operators in a row.
				prefixTypes.add(FormalElementType.CONSTANT);
				prefixTypes.add(FormalElementType.NUMBER);
				prefixTypes.add(FormalElementType.MEMORY);
				prefixTypes.add(FormalElementType.SYMBOL);
				prefixTypes.add(FormalElementType.FUNCTION_AF);
				
				// return a non valid element
				emptyAccepted = false;
				
				/******************************************************************************/
				
				followingTypes.add(FormalElementType.FUNCTION_FA);
				// After an operator an FA function may come, as in 2 * sin, but no further
				// operator.
				followingTypes.add(FormalElementType.CONSTANT);
				followingTypes.add(FormalElementType.MEMORY);
				followingTypes.add(FormalElementType.NUMBER);
				followingTypes.add(FormalElementType.SYMBOL);
				
				// an operator can not terminate a symbolic expression
				emptyAllowed = false;
				
				break;

			case FUNCTION_AF:
				prefixTypes.add(FormalElementType.CONSTANT);
				prefixTypes.add(FormalElementType.MEMORY);
				prefixTypes.add(FormalElementType.NUMBER);
				prefixTypes.add(FormalElementType.SYMBOL);
				
				// return a non valid element
				emptyAccepted = false;
				
				/******************************************************************************/
				
				followingTypes.add(FormalElementType.ACTION);
				// A postfix function may be followed by another postfix function, as in 3 ! !.
				followingTypes.add(FormalElementType.FUNCTION_AF);
				followingTypes.add(FormalElementType.FUNCTION_AFA);
				followingTypes.add(FormalElementType.OPERATOR);
				followingTypes.add(FormalElementType.SYMBOL);
				
				// function can be used as termination
				emptyAllowed = true;
				
				break;

			case FUNCTION_FA:
				// An FA function may follow an operator, a symbol or another FA function, and
				// since emptyAccepted is true it may also start an expression.
				prefixTypes.add(FormalElementType.FUNCTION_FA);
				prefixTypes.add(FormalElementType.OPERATOR);
				prefixTypes.add(FormalElementType.SYMBOL);
				
				emptyAccepted = true;
				
				/******************************************************************************/
				
				followingTypes.add(FormalElementType.CONSTANT);
				followingTypes.add(FormalElementType.MEMORY);
				followingTypes.add(FormalElementType.NUMBER);
				followingTypes.add(FormalElementType.SYMBOL);
				followingTypes.add(FormalElementType.FUNCTION_FA);
				
				// not a valid termination
				emptyAllowed = false;
				
				break;
				
			case FUNCTION_AFA:
				// An AFA function needs an operand-like token before it and cannot open an
				// expression.
				prefixTypes.add(FormalElementType.CONSTANT);
				prefixTypes.add(FormalElementType.MEMORY);
				prefixTypes.add(FormalElementType.NUMBER);
				prefixTypes.add(FormalElementType.SYMBOL);
				
				// return a non valid element
				emptyAccepted = false;
				
				/******************************************************************************/

				followingTypes.add(FormalElementType.CONSTANT);
				followingTypes.add(FormalElementType.MEMORY);
				followingTypes.add(FormalElementType.NUMBER);
				followingTypes.add(FormalElementType.SYMBOL);
				followingTypes.add(FormalElementType.FUNCTION_FA);
				
				// not a valid termination
				emptyAllowed = false;
				break;

			case SYMBOL:
				// Symbols accept the widest set of neighbours on both sides, including another
				// symbol.
				prefixTypes.add(FormalElementType.CONSTANT);
				prefixTypes.add(FormalElementType.FUNCTION_AF);
				prefixTypes.add(FormalElementType.FUNCTION_FA);
				prefixTypes.add(FormalElementType.FUNCTION_AFA);
				prefixTypes.add(FormalElementType.MEMORY);
				prefixTypes.add(FormalElementType.NUMBER);
				prefixTypes.add(FormalElementType.SYMBOL);
				prefixTypes.add(FormalElementType.OPERATOR);
				
				emptyAccepted = true;
				
				/******************************************************************************/
				
				followingTypes.add(FormalElementType.ACTION);
				followingTypes.add(FormalElementType.FUNCTION_AF);
				followingTypes.add(FormalElementType.FUNCTION_FA);
				followingTypes.add(FormalElementType.FUNCTION_AFA);
				followingTypes.add(FormalElementType.OPERATOR);
				followingTypes.add(FormalElementType.SYMBOL);
				followingTypes.add(FormalElementType.NUMBER);
				followingTypes.add(FormalElementType.CONSTANT);
				
				// symbol can be a termination
				emptyAllowed = true;
				
				break;

			case CONSTANT:
			case MEMORY:
				// same rules as a number
				prefixTypes.add(FormalElementType.OPERATOR);
				prefixTypes.add(FormalElementType.FUNCTION_AFA);
				prefixTypes.add(FormalElementType.FUNCTION_FA);
				prefixTypes.add(FormalElementType.SYMBOL);
				prefixTypes.add(FormalElementType.ACTION);
				
				emptyAccepted = true;
				
				/******************************************************************************/
				
				followingTypes.add(FormalElementType.OPERATOR);
				followingTypes.add(FormalElementType.FUNCTION_AF);
				followingTypes.add(FormalElementType.FUNCTION_AFA);
				followingTypes.add(FormalElementType.SYMBOL);
				followingTypes.add(FormalElementType.ACTION);
				
				emptyAllowed = true;
				
				break;
				
			case ACTION:
				// An action needs an operand before it; MEMORY is its only allowed follower, and
				// it may also end the expression.
				prefixTypes.add(FormalElementType.CONSTANT);
				prefixTypes.add(FormalElementType.FUNCTION_AF);
				prefixTypes.add(FormalElementType.MEMORY);
				prefixTypes.add(FormalElementType.NUMBER);
				prefixTypes.add(FormalElementType.SYMBOL);
				
				emptyAccepted = false;
				
				/******************************************************************************/
				
				followingTypes.add(FormalElementType.MEMORY);
				
				// indicates that we can terminate the formula after this action
				emptyAllowed = true;
				
				break;
		}
	}
	
	public Boolean acceptsAfter(FormalElement afterElement)
	{
		
		if (afterElement == null)
		{
			// With no following element, the result is whether this element may end an expression.
			return this.emptyAllowed ? true : false;
			
		}
		else if (this.followingTypes.contains(afterElement.type))
		{
			// Membership is tested on the type only, so all elements of one type share the same
			// followers.
			return true;
		}
		else
		{
			// a bracket may be followed by a memory element
			if ((this.element == Element.SOBRACKET) || (this.element == Element.SCBRACKET))
			{
				// For the two bracket elements, MEMORY is accepted as the next element even when
				// followingTypes lacks it.
				if (afterElement.type == FormalElementType.MEMORY)
					return true;
			}

			return false;
		}
	}
	
	/**
	 * Uses a fixed table that does not depend on prefixTypes, and a null neighbour is rejected.
	 * For example, a NUMBER with a CONSTANT on its left returns true, but with an OPERATOR on its
	 * left it returns false.
	 */
	public Boolean acceptsLeft(FormalElement leftElement)
	{
		if (leftElement == null)
		{
			return false;
		}

		switch (type)
		{
			case NUMBER:
				if (leftElement.type == FormalElementType.FUNCTION_FA 
						|| leftElement.type == FormalElementType.SYMBOL 
						|| leftElement.type == FormalElementType.CONSTANT
						|| leftElement.type == FormalElementType.MEMORY) 
				{
					return true;
				}
				else
				{
					return false;
				}
				
			case OPERATOR:
				return false;
				
			case FUNCTION_AF:
				if (leftElement.type == FormalElementType.NUMBER 
						|| leftElement.type == FormalElementType.FUNCTION_FA 
						|| leftElement.type == FormalElementType.SYMBOL 
						|| leftElement.type == FormalElementType.CONSTANT
						|| leftElement.type == FormalElementType.MEMORY)
				{
					return true;
				}
				else
				{
					return false;
				}
		
			case FUNCTION_FA:
				return false;

			case FUNCTION_AFA:
				return false;
				
			case SYMBOL:
				return false;

			case CONSTANT:
				if (leftElement.type == FormalElementType.NUMBER 
							|| leftElement.type == FormalElementType.FUNCTION_FA 
							|| leftElement.type == FormalElementType.SYMBOL
							|| leftElement.type == FormalElementType.CONSTANT
							|| leftElement.type == FormalElementType.MEMORY)
					{
						return true;
					}
					else
					{
						return false;
					}

			// Unlike CONSTANT, a memory element does not accept another memory element on its
			// left.
			case MEMORY:
				if (leftElement.type == FormalElementType.NUMBER 
							|| leftElement.type == FormalElementType.FUNCTION_FA 
							|| leftElement.type == FormalElementType.SYMBOL
							|| leftElement.type == FormalElementType.CONSTANT)
					{
						return true;
					}
					else
					{
						return false;
					}

			default:
				return false;
		}
	}
	
	/**
	 * Mirrors acceptsLeft: a fixed type table, with false for null. OPERATOR, FUNCTION_AF,
	 * FUNCTION_AFA and SYMBOL accept nothing on the right.
	 */
	public Boolean acceptsRight(FormalElement rightElement)
	{
		if (rightElement == null)
		{
			return false;
		}

		switch (type)
		{
			case NUMBER:
				if (rightElement.type == FormalElementType.FUNCTION_AF 
						|| rightElement.type == FormalElementType.SYMBOL 
						|| rightElement.type == FormalElementType.CONSTANT
						|| rightElement.type == FormalElementType.MEMORY)
				{
					return true;
				}
				else
				{
					return false;
				}				
				
			case OPERATOR:
				return false;
				
			case FUNCTION_AF:
				return false;

			case FUNCTION_FA:
				// A postfix function accepts a number, AF function, symbol, constant or memory
				// element to its right.
				if (rightElement.type == FormalElementType.NUMBER 
						|| rightElement.type == FormalElementType.FUNCTION_AF 
						|| rightElement.type == FormalElementType.SYMBOL 
						|| rightElement.type == FormalElementType.CONSTANT
						|| rightElement.type == FormalElementType.MEMORY)
				{
					return true;
				}
				else
				{
					return false;
				}

			case FUNCTION_AFA:
				return false;

			case SYMBOL:
				return false;

			case CONSTANT:
				if (rightElement.type == FormalElementType.NUMBER 
							|| rightElement.type == FormalElementType.FUNCTION_AF  
							|| rightElement.type == FormalElementType.SYMBOL
							|| rightElement.type == FormalElementType.CONSTANT
							|| rightElement.type == FormalElementType.MEMORY)
					{
						return true;
					}
					else
					{
						return false;
					}

			// As on the left side, memory does not accept another memory element on its right.
			case MEMORY:
				if (rightElement.type == FormalElementType.NUMBER 
							|| rightElement.type == FormalElementType.FUNCTION_AF  
							|| rightElement.type == FormalElementType.SYMBOL
							|| rightElement.type == FormalElementType.CONSTANT)
					{
						return true;
					}
					else
					{
						return false;
					}

			default:
				return false;
		}
	}

	/**
	 * With no preceding element, the result is whether this type may start an expression.
	 */
	public Boolean acceptsInitial(FormalElement initialElement)
	{
		if (initialElement == null)
		{
			return this.emptyAccepted;
		}
		
		// For example, an OPERATOR preceded by a NUMBER returns true, while one preceded by
		// another OPERATOR returns false.
		return this.prefixTypes.contains(initialElement.type);
	}

	public void setElement(Element element)
	{
		this.element = element;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	/**
	 * Copies the fields into the existing value. null resets the real part, imaginary part and
	 * bits to zero but leaves format unchanged.
	 */
	public void setValue(Complex value)
	{
		if (value == null)
		{
			this.value.re = 0;
			this.value.bits = 0;
			this.value.im = 0;
		}
		else
		{
			this.value.re = value.re;
			this.value.bits = value.bits;
			this.value.im = value.im;
			this.value.format = value.format;
		}
	}

}

/*
 * Java class for the brimefen.core.api namespace whose Object methods and main hand off to
 * functions in private Vars of that namespace. Loading the class loads the namespace. Each method
 * then reads its Var and calls the function if the Var is bound to a non-null value, and otherwise
 * falls back to Object's behaviour.
 */
package brimefen.core;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class api {
	private final static Var mainVar = Var.internPrivate("brimefen.core.api","-main");
	private final static Var equalsVar = Var.internPrivate("brimefen.core.api","-equals");
	private final static Var toStringVar = Var.internPrivate("brimefen.core.api","-toString");
	private final static Var hashCodeVar = Var.internPrivate("brimefen.core.api","-hashCode");
	private final static Var cloneVar = Var.internPrivate("brimefen.core.api","-clone");
	static {
		// Runs after the five Var fields are set, because static initializers run in textual
		// order; api__init's load binds the root of the same -main Var that mainVar holds.
		RT.var("clojure.core", "load").invoke("/brimefen/core/api");
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		Var v = cloneVar;
		IFn fn = null;
		if(v.isBound()){
			fn = (IFn) v.get();
		}
		if(fn != null) {
		    return fn.invoke(this);
		}
		return super.clone();
	}

	public int hashCode() {
		Var v = hashCodeVar;
		IFn fn = null;
		if(v.isBound()){
			fn = (IFn) v.get();
		}
		if(fn != null) {
		    // The function may return any Number; intValue keeps the low 32 bits, so a Long of
		    // 4294967297 gives 1.
		    return ((Number) fn.invoke(this)).intValue();
		}
		return super.hashCode();
	}
	
	public String toString() {
		Var v = toStringVar;
		IFn fn = null;
		if(v.isBound()){
			fn = (IFn) v.get();
		}
		if(fn != null) {
		    return (String) fn.invoke(this);
		}
		return super.toString();
	}
	
	public boolean equals(Object other) {
		Var v = equalsVar;
		IFn fn = null;
		if(v.isBound()){
			fn = (IFn) v.get();
		}
	        if(fn != null) {
		  return ((Boolean) fn.invoke(this, other)).booleanValue();
		}
		return super.equals(other);
	}
		public static void main(String[] args){
				Var v = mainVar;
                IFn fn = null;
	            if(v.isBound()){
		            fn = (IFn) v.get();
	            }
				if(fn != null) {
	            	fn.applyTo(RT.seq(args));
				}
   				else {
   					// Unlike the other methods, main has no fallback, so running the class with
   					// -main unbound or nil fails here.
   					throw new UnsupportedOperationException("brimefen.core.api/-main not defined");
   				}
		}
}

/*
 * Immutable pair of two values with null-aware value equality and a matching hash.
 */
package unnamed;

public final class Pair<A, B> {
	public final A a;

	public final B b;

	public Pair(A a, B b) {
		this.a = a;
		this.b = b;
	}
	
	/**
	 * 创建Pair对象
	 * 
	 * @param <A>  a泛型
	 * @param <B>  b泛型
	 * @param a  a对象
	 * @param b  b对象
	 * @return  Pair对象
	 */
	public static <A, B> Pair<A,B> of(A a, B b) {
		return new Pair<A,B>(a, b);	
	}
	
	/**
	 * 返回a对象
	 * 
	 * @return  a对象
	 */
	public A getFirst() {
		return this.a;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		// Requires the exact same class, so subclasses never equal a Pair.
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		Pair<?, ?> other = (Pair<?, ?>)obj;
		
		if (a == null) {
			if (other.a != null) {
				return false;
			}
		} else if (!a.equals(other.a)) {
			return false;
		}
		
		if (b == null) {
			if (other.b != null) {
				return false;
			}
		} else if (!b.equals(other.b)) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Null parts count as 0. For example, hashes 3 and 5 give 31*(31+3)+5 = 1059.
		result = PRIME * result + ((a == null) ? 0 : a.hashCode());
		result = PRIME * result + ((b == null) ? 0 : b.hashCode());
		return result;
	}	
}

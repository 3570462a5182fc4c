/*
 * Immutable holder of two Token2 values, a Counter and a boolean flag. Equality and hashing use
 * the first three fields and ignore the flag. Nulls are allowed in every field and are handled by
 * the two static helpers.
 */
package unnamed;

public final class CountedPair
{
    public final Token2 first;
    public final Token2 second;
    public final Counter count;
    public final boolean flag;

    public CountedPair(   final Token2 first,
                          final Token2 second, 
                          final Counter count,
			  final boolean flag )
    {
        this.first  = first;
        this.second = second;
        this.count  = count;
	this.flag = flag;
    }

    /**
     * Null-aware equality: two nulls are equal, a null and a non-null are not, and otherwise the
     * result comes from a.equals(b).
     */
    public static  boolean objectsEqual( final Object a, final Object b )
    {
        return ( a == null ) ? ( b == null ) : a.equals( b );
    }

    public static  int hashOrZero( final Object obj )
    {
        return ( obj == null) ? 0 : obj.hashCode();
    }

    @Override
    public  boolean equals( final Object other )
    {
        if( !(other instanceof CountedPair) ) { return false; }
        
        final CountedPair that = (CountedPair) other;

        // The flag is left out, so two pairs that differ only in flag are equal; hashCode matches
        // this by also ignoring it.
        return (
            objectsEqual( this.first, that.first ) &&
            objectsEqual( this.second, that.second ) &&
            objectsEqual( this.count, that.count )
            );
    }

    @Override
    public  int hashCode()
    {
        // XOR of the three hashes, with 0 for null; because XOR ignores order, swapping first and
        // second gives the same hash, though equals still tells them apart.
        return hashOrZero( this.first ) ^ 
            hashOrZero( this.second ) ^ hashOrZero( this.count );
    }

    @Override
    public  String toString()
    {
        // Shows the counter through getValue() rather than its toString, in the form [ first ,
        // second : value ].
        return "[ " + first + " , " + second + " : " + 
            ( ( this.count == null ) ? "null" : count.getValue() )
            + " ]";
    }

    public Counter getCount() { return this.count; }
    
    public Token2 getFirst() { return this.first; }

    public Token2 getSecond() { return this.second; }
    
    public boolean isSecondNull() { return ( this.second == null ); }
}

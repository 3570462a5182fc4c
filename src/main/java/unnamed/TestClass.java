/*
 * Wraps a class for reflection-driven test running. The constructor walks the class and its
 * superclasses, groups annotated methods and fields by annotation type, and freezes those groups
 * into read-only maps. Query methods read only the frozen maps, and can invoke methods or read
 * field values on a given target object. Subclass members are scanned before superclass ones, and
 * @Before/@BeforeClass methods are put at the front of their list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a test class, indexing its methods and fields by annotation.
 */
public class TestClass implements AnnotatedSource
{
    /**
     * May be null: getAnnotations, hashCode and getClassName cope with that, while
     * isNonStaticMemberClass, isPublic and getConstructor need a non-null class.
     */
    public final Class<?>  testClass;
    /**
     * Keys keep the insertion order of the scan; both the map and each list are unmodifiable after
     * construction.
     */
    public final Map<Class<? extends Annotation>, List<FrameworkMethod>>  methodsByAnnotation;
    public final Map<Class<? extends Annotation>, List<TestField>>  fieldsByAnnotation;
    
    public TestClass(Class<?> clazz)
    {
        this.testClass = clazz;
        // getConstructors lists only public constructors, so a class with none passes this check
        // and is rejected later by getConstructor.
        if (clazz != null && clazz.getConstructors().length > 1)
        {
            throw new IllegalArgumentException(
                    "Test class can only have one constructor");
        }

        final Map<Class<? extends Annotation>, List<FrameworkMethod>> methodAnnotationMap =
            new LinkedHashMap<Class<? extends Annotation>, List<FrameworkMethod>>();
        final Map<Class<? extends Annotation>, List<TestField>> fieldAnnotationMap =
            new LinkedHashMap<Class<? extends Annotation>, List<TestField>>();
        // The maps are filled while mutable, and the final fields only ever receive the frozen
        // copies.
        this.scanMembers(methodAnnotationMap, fieldAnnotationMap);
        
        this.methodsByAnnotation = this.freezeLists( methodAnnotationMap );
        this.fieldsByAnnotation = this.freezeLists( fieldAnnotationMap );
    }

    public static <T> List<T> listFor
        (
         final Map<Class<? extends Annotation>, List<T>> map,
         final Class<? extends Annotation>  key,
         final boolean  orCreate
         )
    {
        // With orCreate, an empty ArrayList is stored first so callers can add to it; otherwise a
        // missing key yields an immutable empty list that is not stored.
        if( !map.containsKey( key ) && orCreate )
            { map.put( key, new ArrayList<T>( ) ); }

        final List<T> result = map.get( key );
        return ( result == null ) ? Collections.<T>emptyList() : result;
    }
    
    /**
     * Creates a superclass hierarchy, starting with the class itself up to its highest superclass.
     */
    public static List<Class<?>> superclassChain( Class<?> clazz )
    {
        final ArrayList<Class<?>> result = new ArrayList<Class<?>>();
        // Order runs from the class itself up to Object; a null input gives an empty list, so a
        // null testClass scans nothing.
        while( clazz != null ) { result.add( clazz ); clazz = clazz.getSuperclass(); }
        return result;
    }

    /**
     * Adds member to the list of each of its annotation types, creating lists as needed.
     */
    public static <T extends AnnotatedMember<T>> void collectByAnnotation
        (
         final T member,
         final Map<Class<? extends Annotation>, List<T>> map
         )
    {
        for( final Annotation annot : member.getAnnotations() )
            {
                final Class<? extends Annotation> annotType = annot.annotationType();
                final List<T> members = listFor( map, annotType, true );
                // This returns from the whole method, so an overridden member is also skipped for
                // any of its remaining annotations.
                if( member.isOverriddenIn( members ) ) { return; }
                // Because subclasses are scanned first, prepending puts superclass methods ahead:
                // scanning Child.b and then Parent.a gives [Parent.a, Child.b].
                if( isPrepending( annotType ) ) { members.add( 0, member ); }
                else { members.add( member ); }
            }
    }

    public static Field[] sortedFields( final Class<?> clazz )
    {
        final Field[] fields = clazz.getDeclaredFields();
        // Sorting by name makes the field order independent of getDeclaredFields, which returns
        // fields in no particular order.
        Arrays.sort( fields, fieldOrder );
        return fields;
    }
    
    public static <T extends AnnotatedMember<T>>
    
        Map<Class<? extends Annotation>, List<T>> freezeLists( final Map<Class<? extends Annotation>, List<T>> map )
    {
        final Map<Class<? extends Annotation>, List<T>> result =
            new LinkedHashMap<Class<? extends Annotation>, List<T>>();
        
        for( final Map.Entry<Class<? extends Annotation>, List<T>> entry : map.entrySet() )
            {
                // The lists are wrapped, not copied; the only other references to them are in the
                // scan's local maps.
                result.put( entry.getKey(), Collections.unmodifiableList( entry.getValue() ) );
            }

        return Collections.unmodifiableMap( result );
    }
    
    public static boolean isPrepending( final Class<? extends Annotation> annotType )
    {
        // Only these two prepend; every other annotation appends, so for example superclass @After
        // methods come after subclass ones.
        return annotType.equals( org.junit.Before.class ) ||
            annotType.equals( org.junit.BeforeClass.class );
    }

    @Override public boolean equals( final Object other )
    {
        if( this == other ) { return true; }
        if( other == null ) { return false; }
        
        // The exact class must match, so an instance of a TestClass subclass never equals a plain
        // TestClass.
        if( TestClass.class != ( other.getClass() ) ) { return false; }
        final TestClass that = (TestClass) other;
        
        // Same as comparing the wrapped Class objects by identity.
        return( !( this.testClass != that.testClass ) );
    }

    @Override  public Annotation[] getAnnotations()
    {
        if( this.testClass == null ) { return new Annotation[ 0 ]; }
        return this.testClass.getAnnotations();
    }
    
    @Override public int hashCode()
    {
        return ( this.testClass ==  null ) ? 0 : this.testClass.hashCode();
    }

    public  boolean isNonStaticMemberClass()
    {
        return this.testClass.isMemberClass() &&
            !Modifier.isStatic( this.testClass.getModifiers() );
    }

    public String getClassName() { return ( this.testClass == null ) ? "null" : this.testClass.getName(); }

    public Constructor<?> getConstructor()
    {
        final Constructor<?>[] constructors = this.testClass.getConstructors();
        // Throws AssertionError unless there is exactly one public constructor; the constructor
        // already rejected more than one, so this catches the case of zero.
        org.junit.Assert.assertEquals( 1L, constructors.length );
        return constructors[ 0 ];
    }
    
    public List<TestField> getAllFields() { return this.collectValues( this.fieldsByAnnotation ); }
    
    /**
     * Calls each method carrying annotationClass on target, in stored order, and keeps the results
     * whose declared return type fits expectedReturnType; methods with other return types are
     * skipped without being called.
     */
    public <T> List<T> invokeAnnotated
        (
         final Object target,
         final Class<? extends Annotation> annotationClass,
         final Class<T> expectedReturnType
         )
    {
        final List<T> results = new ArrayList<T>();
        for( final FrameworkMethod method : this.getMethodsAnnotatedWith( annotationClass ) )
            {
                try
                    {
                        if( expectedReturnType.isAssignableFrom( method.getReturnType() ) )
                            { results.add( expectedReturnType.cast( method.invoke( target ) ) ); }
                    }
                catch( Throwable t )
                    { throw new RuntimeException( "Exception in " + method.getDescription(), t ); }
            }
        
        return results;
    }
    
    public List<FrameworkMethod> getMethodsAnnotatedWith( final Class<? extends Annotation> annotationClass )
    {
        return Collections.unmodifiableList( listFor( this.methodsByAnnotation, annotationClass, false ) );
    }

    public List<FrameworkMethod> getAllMethods()
    {
        // collectValues builds a fresh list, so sorting here leaves the stored annotation order
        // untouched.
        final List<FrameworkMethod> result = this.collectValues( this.methodsByAnnotation );
        Collections.sort( result, methodOrder );
        return result;
    }
    
    public boolean isPublic() { return Modifier.isPublic( this.testClass.getModifiers() ); }
    
    public Class<?> getJavaClass() { return this.testClass; }
    
    /**
     * The LinkedHashSet drops duplicates by T's equals and hashCode and keeps first-seen order, so
     * a member with several annotations appears once.
     */
    public final <T> List<T> collectValues( final Map<?, List<T>> byAnnotation )
    {
        final Set<T> collected = new LinkedHashSet<T>();
        for( final List<T> values : byAnnotation.values() ) { collected.addAll( values ); }
        
        return new ArrayList<T>( collected );
    }
    
    public <T> List<T> getAnnotatedFieldValues
        (
         final Object target,
         final Class<? extends Annotation> annotationClass,
         final Class<T> expectedType
         )
    {
        final List<T> result = new ArrayList<T>();
        
        for( final TestField field : this.getFieldsAnnotatedWith( annotationClass ) )
            {
                try
                    {
                        final Object value = field.get(target);
                        // isInstance is false for null, so null field values are skipped.
                        if (expectedType.isInstance(value))
                            { result.add(expectedType.cast(value)); }
                    }
                catch( final IllegalAccessException e )
                    { throw new RuntimeException( "How did getFields return a field we couldn't access?", e ); }
            }
        
        return result;
    }
    
    public void scanMembers
        (
         final Map<Class<? extends Annotation>, List<FrameworkMethod>> byMethodAnnotation,
         final Map<Class<? extends Annotation>, List<TestField>> byFieldAnnotation
         )
    {
        for( final Class<?> eachClass : superclassChain( this.testClass ) )
            {
                // Methods keep the order MethodSupport.getMethods gives them; unlike fields, they
                // are not sorted here.
                final  Method[] methods = MethodSupport.getMethods( eachClass );
                for( final Method method : methods )
                    { collectByAnnotation( new FrameworkMethod( method ), byMethodAnnotation ); }

                final Field[] fields = sortedFields( eachClass );
                for( final Field field : fields )
                    { collectByAnnotation( new TestField( field ), byFieldAnnotation ); }
            }
    }
    
    public List<TestField> getFieldsAnnotatedWith(Class<? extends Annotation> annotationClass)
    {
        return Collections.unmodifiableList( listFor( this.fieldsByAnnotation, annotationClass, false ) );
    }

    /* Methods, Fields:  Comparators ... */
    
    public static final FieldComparator fieldOrder = new FieldComparator();
    public static final MethodComparator methodOrder = new MethodComparator();
    
    public static class MethodComparator implements Comparator<FrameworkMethod>
    {
        @Override public int compare( final FrameworkMethod m1, final FrameworkMethod m2 )
        {
            // Only names are compared, so overloads compare equal and keep their relative order,
            // since Collections.sort is stable.
            return MethodSupport.ORDER.compare( m1.getName(), m2.getName() );
        }
    }
    
    public static class FieldComparator implements Comparator<Field>
    {
        /**
         * Plain String ordering by name, which is uppercase before lowercase.
         */
        @Override public int compare( Field f1, Field f2 ) { return f1.getName().compareTo( f2.getName() ); }
    }

}

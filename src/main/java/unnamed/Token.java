package unnamed;

import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.nodes.Attributes;

/**
 * Parse tokens.
 */
public abstract class Token {
	/**
	 * Each subclass constructor sets this; the is* checks compare it.
	 */
	public TokenType type;

	public Token() {}

	/**
	 * Clears the given builder, if any.
	 */
	public static void reset(StringBuilder sb) {
		if (sb != null) {
			sb.delete(0, sb.length());
		}
	}

	public static enum TokenType {
		Doctype, StartTag, EndTag, Comment, Character, EOF
	}

	/**
	 * The as* casts throw ClassCastException on the wrong subclass, so check the type first.
	 */
	public final Doctype asDoctype() {
		return (Doctype) this;
	}

	public final Comment asComment() {
		return (Comment) this;
	}
	
	public final boolean isApplicationforComment() {
		return type == TokenType.Comment;
	}
	
	/**
	 * CData reports type Character, so only instanceof tells it apart from a plain CharacterToken.
	 */
	public final boolean isCData() {
		return this instanceof CData;
	}
	
	public final StartTag asStartTag() {
		return (StartTag) this;
	}

	public final EndTag asEndTag() {
		return (EndTag) this;
	}

	/**
	 * Clears state and returns this, so one instance can be reused for the next token.
	 */
	public abstract Token reset();
	
	public final boolean isStartTag() {
		return type == TokenType.StartTag;
	}
	
	public final boolean isApplicationforEOF() {
		return type == TokenType.EOF;
	}

	public final boolean isApplicationforCharacter() {
		return type == TokenType.Character;
	}

	public final boolean isForApplicationDoctype() {
		return type == TokenType.Doctype;
	}

	public final boolean isEndTag() {
		return type == TokenType.EndTag;
	}
	
	public final CharacterToken asCharacter() {
		return (CharacterToken) this;
	}

	public String tokenName() {
		return getClass().getSimpleName();
	}

	public static final class Doctype extends Token {
		public final StringBuilder name = new StringBuilder();
		public String pubSysKey = null; 

		public final StringBuilder publicIdentifier = new StringBuilder();
		public final StringBuilder systemIdentifier = new StringBuilder();
		public boolean forceQuirks = false;

		public Doctype() {
			type = TokenType.Doctype;
		}
				
		@Override
		public Token reset() {
			reset(this.name);
			this.pubSysKey = null;
			reset(this.publicIdentifier);
			reset(this.systemIdentifier);
			this.forceQuirks = false;
			return this;
		}
		
		public boolean isForceQuirks() {
			return forceQuirks;
		}
		
		public String getName() {
			return name.toString();
		}
		
		public String getPublicIdentifier() {
			return publicIdentifier.toString();
		}
		
		/**
		 * Gets the Doctype's declared PUBLIC or SYSTEM keyword; may be null.
		 */
		public String getPubSysKey() {
			return pubSysKey;
		}

		public String getSystemIdentifier() {
			return systemIdentifier.toString();
		}		
		
	}

	public static abstract class Tag extends Token {
		/** Tag name. */   
		public String tagName;                
		/** Normalized tag name. */    
		public String normalName;             
		/** pending attribute name. */   
		public String pendingAttributeName;     
		/** Attribute value. */   
		public StringBuilder attributeValue = new StringBuilder(); 
		/** Place-holder attribute value. */   
		public String pendingAttributeValueName;   
		
		/** Indicates if pending attribute value is empty. */
		public boolean hasEmptyAttributeValue = false; 
		/** Indicates if the pending attribute has a value. */                             
		public boolean hasPendingAttributeValue = false;           
		/** Indicates if the tag is self-closing. */          
		public boolean selfClosing = false; 
		                      
		public Attributes attributes; 

		public Tag() {
			super();
		}

		public final Tag setTagName(String name) {
			this.tagName = name;
			normalName = Normalizer.normalize(tagName);
			return this;
		}

		public final boolean isSelfClosing() {
			return selfClosing;
		}
		
		public final String getNormalName() {
			return normalName;
		}
		
		/**
		 * Get the name of the tag, for example {@code P}, {@code DIV}. The name must not be empty.
		 * 
		 * @return name of the tag.
		 */
		public final String getTagName() {
			// Fails on a null or empty name; EndTag.toString prints "(unset)" instead of calling
			// this.
			Validate.isFalse(tagName == null || tagName.length() == 0);
			return tagName;
		}
		
		/**
		 * Marks the pending attribute as having an empty value.
		 */
		public final void markEmptyAttributeValue() {
			hasEmptyAttributeValue = true;
		}

		/**
		 * Append the name to the pending attribute name.
		 * 
		 * @param name will be appended to the pending attribute name
		 */
		public final void appendAttributeName(String name) {
			if (this.pendingAttributeName == null) {
				this.pendingAttributeName = name;
			} else {
				this.pendingAttributeName = this.pendingAttributeName.concat(name);
			}
		}
		
		/**
		 * Append the value to the current attribute value.
		 * 
		 * @param value will be appended to the current value
		 */
		public final void appendAttributeValue(String value) {
			this.startAttributeValue();
			// The first string is held as a place-holder without copying; the next append moves it
			// into the buffer. Appending "a" then "b" gives place-holder "a", then buffer "ab".
			if (this.attributeValue.length() == 0) {
				this.pendingAttributeValueName = value;
			} else {
				this.attributeValue.append(value);
			}
		}

		/**
		 * Append the value(s) to the current attribute value.
		 * 
		 * @param values code points appended to the current value
		 */
		public final void appendAttributeValue(int[] values) {
			this.startAttributeValue();
			for (int codepoint : values) {
				this.attributeValue.appendCodePoint(codepoint);
			}
		}

		/**
		 * Append the value to the current attribute value.
		 * 
		 * @param c will be appended to the current value
		 */
		public final void appendAttributeValue(char c) {
			this.startAttributeValue();
			this.attributeValue.append(c);
		}
		
		@Override
		public Tag reset() {
			this.tagName = null;
			this.normalName = null;
			this.pendingAttributeName = null;
			
			reset(this.attributeValue);
			
			this.pendingAttributeValueName = null;
			this.hasEmptyAttributeValue = false;
			this.hasPendingAttributeValue = false;
			this.selfClosing = false;
			this.attributes = null;
			
			return this;
		}

		/**
		 * Marks the pending attribute as having a value and moves any place-holder value
		 * into the value buffer.
		 */
		public final void startAttributeValue() {
			this.hasPendingAttributeValue = true;
			if (this.pendingAttributeValueName != null) {
				this.attributeValue.append(this.pendingAttributeValueName);
				this.pendingAttributeValueName = null;
			}
		}
		
		/**
		 * Adds the pending attribute, if its trimmed name is not empty, to "this.attributes"
		 * and clears the pending attribute state.
		 */
		public final void finaliseAttribute() {
			if (attributes == null) {
				this.attributes = new Attributes();
			}
			if (this.pendingAttributeName != null) { 
				// Whitespace-only names trim to empty and are dropped, yet the attributes map is
				// still created.
				this.pendingAttributeName = this.pendingAttributeName.trim();

				if (this.pendingAttributeName.length() > 0) {

					String value;
					if (hasPendingAttributeValue) {
						// A single string append stays in the place-holder, so the buffer may be
						// empty while a value exists.
						value = this.attributeValue.length() > 0 ?
								this.attributeValue.toString() : this.pendingAttributeValueName;
					} else if (hasEmptyAttributeValue) {
						value = "";
					} else {
						value = null;
					}
					attributes.put(this.pendingAttributeName, value);
				}
			}
			// Pending state is cleared even when no attribute was added, so a value without a name
			// is discarded.
			this.pendingAttributeName = null;
			this.hasEmptyAttributeValue = false;
			this.hasPendingAttributeValue = false;
			Token.reset(this.attributeValue);
			this.pendingAttributeValueName = null;
		}
		
		/**
		 * Finalises the pending attribute, if there is one.
		 */
		public final void maybeFinaliseAttribute() {
			// With no pending name nothing is cleared, and any pending value stays for the next
			// attribute.
			if (this.pendingAttributeName != null) {
				finaliseAttribute();
			}
		}

		/**
		 * Appends to the tag name.
		 */
		public final void appendTagName(String name) {
			this.tagName = this.tagName == null ? name : this.tagName.concat(name);
			// The normal name is recomputed on every append so it always matches tagName.
			normalName = Normalizer.normalize(tagName);
		}

		public final void appendTagName(char c) {
			appendTagName(String.valueOf(c));
		}

		/**
		 * Append the character to the pending attribute name.
		 * 
		 * @param c will be appended to the pending attribute name
		 */
		public final void appendAttributeName(char c) {
			appendAttributeName(String.valueOf(c));
		}

		public final Attributes getAttributes() {
			// Created on first access, so this never returns null.
			if (attributes == null)
				attributes = new Attributes();

			return attributes;
		}
		
	}

	public static class CharacterToken extends Token {		
		public String data;

		public CharacterToken() {
			type = TokenType.Character;
		}
    
		public CharacterToken setData(String data) {
			this.data = data;
			return this;
		}

		public String getData() {          
			return data;                
		}

		@Override
		public String toString() {
			return getData();
		}

		@Override
		public Token reset() { 
			// After reset, toString returns null until setData is called.
			data = null;                        
			return this;
		}
	}

	public static final class CData extends CharacterToken {
		public CData(String data) {
			super();
			this.setData(data);
		}

		@Override
		public String toString() {
			return "<![CDATA[" + getData() + "]]>";
		}
	}

	public static final class StartTag extends Tag {
		public StartTag() {
			super();
			type = TokenType.StartTag;
		}

		@Override
		public String toString() {
			// getTagName validates the name, so printing a start tag with no name fails.
			return (attributes != null && attributes.size() > 0) 
					? "<" + getTagName() + " " + attributes.toString() + ">"
							: "<" + getTagName() + ">";
		}

		@Override
		public Tag reset() {
			super.reset();
			this.attributes = null;
			return this;
		}

		public StartTag init(String name, Attributes attributes) {
			// Stores the given Attributes reference as is, and normalizes the name just as
			// setTagName does.
			tagName = name;
			this.attributes = attributes;
			normalName = Normalizer.normalize(tagName);
			return this;
		}
	}

	public static final class EndTag extends Tag {
		public EndTag() {
			super();
			type = TokenType.EndTag;
		}

		@Override
		public String toString() {
			return "</" + (tagName == null ? "(unset)" : tagName) + ">";
		}
	}

	/**
	 * HTML document comment.
	 */
	public static final class Comment extends Token {
		/** HTML comment data. */
		public final StringBuilder data = new StringBuilder();
		/** Comment data not yet moved into the buffer. */      
		public String pendingData;                 
		/** Indicator for bogus comments */
		public boolean bogus = false;                    

		public Comment() {
			super();
			type = TokenType.Comment;
		}

		@Override
		public Token reset() {
			reset(data);
			pendingData = null;
			bogus = false;
			return this;
		}

		public String getData() {
			// pendingData is set only while the buffer is empty, so at most one of the two holds
			// the text.
			return pendingData != null ? pendingData : data.toString();
		}

		@Override
		public String toString() {
			return "<!--" + getData() + "-->";
		}

		/**
		 * Appending "ab" then "c" leaves "ab" pending, then flushes it and yields buffer "abc".
		 */
		public final Comment append2(String append) {
			this.flush();
			if (data.length() == 0) {
				pendingData = append;
			} else {
				data.append(append);
			}

			return this;
		}

		/**
		 * A single char always goes into the buffer, after any pending text.
		 */
		public final Comment append3(char append) {
			this.flush();
			data.append(append);
			return this;
		}

		public final void flush() {
			if (pendingData != null) {
				this.data.append(pendingData);
				pendingData = null;
			}
		}
	}
	
	public static final class EOF extends Token {
		public EOF() {
			super();
			type = TokenType.EOF;
		}

		@Override
		public Token reset() {                          
			// EOF carries no state, so there is nothing to clear.
			return this;
		}
	}
}

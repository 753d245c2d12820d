/*
 * Holds the compression tables from one embedded JSON text and turns them, on first request, into
 * three per-version lookups: a char-to-code map for encoding, a binary tree of the same codes for
 * decoding, and the replacement strings. The JSON is parsed once, in the constructor of the single
 * shared instance. On its first call, each getter builds its own map for every version key, and
 * later calls only read from that map. The version number is the text after the dash in each
 * top-level key, so "version-1" gives 1. Parse and lookup errors are rethrown as
 * CompressionException.
 */
package com.telranix.api;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class CompressionDataStructures {
	/**
	 * Required length of every version's replacement list. The compressor maps entry i to char
	 * i+1, so 31 entries fill codes 1..31 and stay below 32, which is the range the decompressor
	 * tests for.
	 */
	private static final int NUMBER_OF_REPLACEMENTS = 31;
	/**
	 * Null until the first getInstance call creates the shared object.
	 */
	private static CompressionDataStructures instance = null;

	/**
	 * Parsed form of the embedded JSON; each getter walks its top-level version keys.
	 */
	private JSONObject compressionJsonObject;

	/**
	 * These three caches stay null until their getter first runs. The null check is the only
	 * "already built" flag, so each cache is filled for all versions in one pass.
	 */
	private Map<Integer, HuffNode> huffTrees;
	private Map<Integer, String[]> replacementArrays;
	private Map<Integer, Map<Character, HuffInfo>> huffTables;

	private CompressionDataStructures() throws CompressionException {
		try {
			// Each top-level key names a version holding "replacements", an array of strings, and
			// "huffman", an object whose keys are decimal char codes and whose values are [bit
			// count, code value] pairs.
			final String compressionJsonString = "{\n\t\"version-1\" :\n\t{\n\t\t\"replacements\" :\n\t\t[\n\t\t\t\"%20\",\n\t\t\t\";;;\",\n\t\t\t\"%3B\",\n\t\t\t\"%2C\",\n\t\t\t\"und\",\n\t\t\t\"fin\",\n\t\t\t\"ed;\",\n\t\t\t\"%28\",\n\t\t\t\"%29\",\n\t\t\t\"%3A\",\n\t\t\t\"/53\",\n\t\t\t\"ike\",\n\t\t\t\"Web\",\n\t\t\t\"0;\",\n\t\t\t\".0\",\n\t\t\t\"e;\",\n\t\t\t\"on\",\n\t\t\t\"il\",\n\t\t\t\"ck\",\n\t\t\t\"01\",\n\t\t\t\"in\",\n\t\t\t\"Mo\",\n\t\t\t\"fa\",\n\t\t\t\"00\",\n\t\t\t\"32\",\n\t\t\t\"la\",\n\t\t\t\".1\",\n\t\t\t\"ri\",\n\t\t\t\"it\",\n\t\t\t\"%u\",\n\t\t\t\"le\"\n\t\t],\n\t\t\"huffman\" : \n\t\t{ \n\t\t\t\"1\":[4,15],\n\t\t\t\"110\":[8,239],\n\t\t\t\"74\":[8,238],\n\t\t\t\"57\":[7,118],\n\t\t\t\"56\":[7,117],\n\t\t\t\"71\":[8,233],\n\t\t\t\"25\":[8,232],\n\t\t\t\"101\":[5,28],\n\t\t\t\"104\":[7,111],\n\t\t\t\"4\":[7,110],\n\t\t\t\"105\":[6,54],\n\t\t\t\"5\":[7,107],\n\t\t\t\"109\":[7,106],\n\t\t\t\"103\":[9,423],\n\t\t\t\"82\":[9,422],\n\t\t\t\"26\":[8,210],\n\t\t\t\"6\":[7,104],\n\t\t\t\"46\":[6,51],\n\t\t\t\"97\":[6,50],\n\t\t\t\"111\":[6,49],\n\t\t\t\"7\":[7,97],\n\t\t\t\"45\":[7,96],\n\t\t\t\"59\":[5,23],\n\t\t\t\"15\":[7,91],\n\t\t\t\"11\":[8,181],\n\t\t\t\"72\":[8,180],\n\t\t\t\"27\":[8,179],\n\t\t\t\"28\":[8,178],\n\t\t\t\"16\":[7,88],\n\t\t\t\"88\":[10,703],\n\t\t\t\"113\":[11,1405],\n\t\t\t\"89\":[12,2809],\n\t\t\t\"107\":[13,5617],\n\t\t\t\"90\":[14,11233],\n\t\t\t\"42\":[15,22465],\n\t\t\t\"64\":[16,44929],\n\t\t\t\"0\":[16,44928],\n\t\t\t\"81\":[9,350],\n\t\t\t\"29\":[8,174],\n\t\t\t\"118\":[8,173],\n\t\t\t\"30\":[8,172],\n\t\t\t\"98\":[8,171],\n\t\t\t\"12\":[8,170],\n\t\t\t\"99\":[7,84],\n\t\t\t\"117\":[6,41],\n\t\t\t\"112\":[6,40],\n\t\t\t\"102\":[9,319],\n\t\t\t\"68\":[9,318],\n\t\t\t\"31\":[8,158],\n\t\t\t\"100\":[7,78],\n\t\t\t\"84\":[6,38],\n\t\t\t\"55\":[6,37],\n\t\t\t\"17\":[7,73],\n\t\t\t\"8\":[7,72],\n\t\t\t\"9\":[7,71],\n\t\t\t\"77\":[7,70],\n\t\t\t\"18\":[7,69],\n\t\t\t\"65\":[7,68],\n\t\t\t\"48\":[6,33],\n\t\t\t\"116\":[6,32],\n\t\t\t\"10\":[7,63],\n\t\t\t\"121\":[8,125],\n\t\t\t\"78\":[8,124],\n\t\t\t\"80\":[7,61],\n\t\t\t\"69\":[7,60],\n\t\t\t\"119\":[7,59],\n\t\t\t\"13\":[8,117],\n\t\t\t\"79\":[8,116],\n\t\t\t\"19\":[7,57],\n\t\t\t\"67\":[7,56],\n\t\t\t\"114\":[6,27],\n\t\t\t\"83\":[6,26],\n\t\t\t\"115\":[6,25],\n\t\t\t\"14\":[6,24],\n\t\t\t\"122\":[8,95],\n\t\t\t\"95\":[8,94],\n\t\t\t\"76\":[7,46],\n\t\t\t\"24\":[7,45],\n\t\t\t\"37\":[7,44],\n\t\t\t\"50\":[5,10],\n\t\t\t\"51\":[5,9],\n\t\t\t\"108\":[6,17],\n\t\t\t\"22\":[7,33],\n\t\t\t\"120\":[8,65],\n\t\t\t\"66\":[8,64],\n\t\t\t\"21\":[7,31],\n\t\t\t\"106\":[7,30],\n\t\t\t\"47\":[6,14],\n\t\t\t\"53\":[5,6],\n\t\t\t\"49\":[5,5],\n\t\t\t\"86\":[8,39],\n\t\t\t\"85\":[8,38],\n\t\t\t\"23\":[7,18],\n\t\t\t\"75\":[7,17],\n\t\t\t\"20\":[7,16],\n\t\t\t\"2\":[5,3],\n\t\t\t\"73\":[8,23],\n\t\t\t\"43\":[9,45],\n\t\t\t\"87\":[9,44],\n\t\t\t\"70\":[7,10],\n\t\t\t\"3\":[6,4],\n\t\t\t\"52\":[5,1],\n\t\t\t\"54\":[5,0]\n\t\t}\n\t}\n}";
			compressionJsonObject = new JSONObject( new JSONTokener( compressionJsonString ) );
		}
		catch ( Exception e ) {
			// Wraps any parse failure, so getInstance fails with CompressionException.
			throw new CompressionException( e );
		}
	}

	public static CompressionDataStructures getInstance() throws CompressionException {
		// Builds the instance only on the first call; later calls return the same object with its
		// filled caches.
		if ( instance == null ) {
			instance = new CompressionDataStructures();
		}
		return instance;
	}

	public Map<Character, HuffInfo> getHuffTable( int compressionVersion ) throws CompressionException {
		try {
			if ( huffTables == null ) {
				huffTables = new HashMap<Integer, Map<Character, HuffInfo>>();

				Iterator iterator = compressionJsonObject.keys();
				while ( iterator.hasNext() ) {
					String versionKey = ( String )iterator.next();

					// split("-")[1] takes the text after the first dash. A key without a dash or
					// with a non-numeric suffix throws, and the exception is wrapped below.
					Integer version = Integer.parseInt( versionKey.split( "-" )[1] );
					JSONObject huffmanJsonMap = compressionJsonObject.getJSONObject( versionKey ).getJSONObject( "huffman" );

					Map<Character, HuffInfo> singeHuffTable = new HashMap<Character, HuffInfo>( 128 );
					Iterator huffKeysIterator = huffmanJsonMap.keys();

					while ( huffKeysIterator.hasNext() ) {
						String utf8CharCode = ( String )huffKeysIterator.next();
						JSONArray bitValueArray = huffmanJsonMap.getJSONArray( utf8CharCode );

						// The first element is the code length in bits; the second is the code
						// read as an unsigned number, so [3,5] would be the 3-bit code 101.
						HuffInfo huffInfo = new HuffInfo( bitValueArray.getInt( 0 ), bitValueArray.getInt( 1 ) );
						// The key string is parsed as decimal and narrowed to a char, which is the
						// type compressPayload looks up.
						singeHuffTable.put( ( char )Integer.parseInt( utf8CharCode ), huffInfo );
					}

					huffTables.put( version, singeHuffTable );
				}
			}
			// Null for a version that is not in the JSON; both callers check for this.
			return huffTables.get( compressionVersion );
		}
		catch ( Exception e ) {
			throw new CompressionException( e );
		}
	}

	public HuffNode getHuffTree( int compressionVersion ) throws CompressionException {
		try {
			if ( huffTrees == null ) {
				huffTrees = new HashMap<Integer, HuffNode>();

				Iterator iterator = compressionJsonObject.keys();
				while ( iterator.hasNext() ) {
					String versionKey = ( String )iterator.next();

					Integer version = Integer.parseInt( versionKey.split( "-" )[1] );
					JSONObject huffmanJsonMap = compressionJsonObject.getJSONObject( versionKey ).getJSONObject( "huffman" );
					// The root keeps the default value 0xFFFF, so a walk that returns to it emits
					// nothing.
					HuffNode huffTree = new HuffNode();
					Iterator huffKeysIterator = huffmanJsonMap.keys();

					while ( huffKeysIterator.hasNext() ) {
						String utf8CharCode = ( String )huffKeysIterator.next();
						JSONArray bitValueArray = huffmanJsonMap.getJSONArray( utf8CharCode );
						final int nrOfBits = bitValueArray.getInt( 0 );
						final int value = bitValueArray.getInt( 1 );
						final int key = Integer.parseInt( utf8CharCode );

						// add to huffman tree
						HuffNode node = huffTree;
						// Walks the code from its most significant bit. For [3,5] the bits 1, 0, 1
						// go right, left, right, creating any missing nodes on the way.
						for ( int i = nrOfBits - 1; i >= 0; i-- ) {
							int bit = value >> i & 1;
							if ( bit == 0 ) {
								// 0 ==> go left
								if ( node.left == null ) {
									node.left = new HuffNode();
								}
								node = node.left;
							} else {
								// 1 ==> go right
								if ( node.right == null ) {
									node.right = new HuffNode();
								}
								node = node.right;
							}
							// Only the node reached on the last bit receives the char. Inner nodes
							// keep 0xFFFF, which the decoder reads as "keep walking".
							if ( i == 0 ) {
								// reached end of huffman code
								// store the key value
								node.value = ( char )key;
							}

						}
					}

					huffTrees.put( version, huffTree );
				}
			}
			// Null for an unknown version; decompressPayload checks for it.
			return huffTrees.get( compressionVersion );
		}
		catch ( Exception e ) {
			throw new CompressionException( e );
		}
	}

	public String[] getReplacementArray( int compressionVersion ) throws CompressionException {
		try {
			if ( replacementArrays == null ) {
				replacementArrays = new HashMap<Integer, String[]>();

				Iterator iterator = compressionJsonObject.keys();
				while ( iterator.hasNext() ) {
					String versionKey = ( String )iterator.next();

					Integer version = Integer.parseInt( versionKey.split( "-" )[1] );
					JSONArray replacementJsonArray = compressionJsonObject.getJSONObject( versionKey ).getJSONArray( "replacements" );

					String[] replacementArray = new String[replacementJsonArray.length()];
					// Checked before copying, so a list of the wrong length stops the build with a
					// message that gives the actual count.
					if ( replacementArray.length != NUMBER_OF_REPLACEMENTS ) {
						throw new CompressionException( "Invalid number of replacements: " + replacementArray.length );
					}

					for ( int i = 0; i < replacementArray.length; i++ ) {
						// getString reads each entry as text. Entry i later stands for char i+1 in
						// the compressed stream.
						replacementArray[i] = replacementJsonArray.getString( i );
					}

					replacementArrays.put( version, replacementArray );
				}
			}
			return replacementArrays.get( compressionVersion );
		}
		catch ( CompressionException e ) {
			// Passed on unchanged so the specific message is not wrapped a second time by the
			// generic handler below.
			throw e;
		}
		catch ( Exception e ) {
			throw new CompressionException( e );
		}
	}
}

/*
 * Pairs int[] tables of attribute IDs with small int positions into those tables, in the shape
 * Android's generated styleable classes use. A table is passed as the attribute list when styled
 * attributes are read, and a position then picks one value out of the result. The position
 * constants are compile-time constants that get inlined into callers. Each table, by contrast, is
 * built once, when the class is first initialised, and then shared by every reader. A position has
 * meaning only against its own table, because the same attribute ID sits at different positions in
 * different tables.
 */
package com.google.android.material;

public final class R$styleable {
    /**
     * Positions start at 0, and a valid one must be below the length of its table. Value 0 picks
     * the first entry, so Ϋ, в and the other zero-valued constants each read the front of
     * whichever table they are used with.
     */
    public static final int Ϋ = 0;
    public static final int Ϸ = 5;
    public static final int В = 15;
    public static final int в = 0;
    public static final int Ѥ = 1;
    public static final int Ҋ = 14;
    public static final int Ҝ = 17;
    public static final int Ҫ = 3;
    public static final int Ҳ = 21;
    public static final int Ӈ = 24;
    /**
     * Ԡ = 42 needs a table of at least 43 entries. 䆌, with 42 entries, is one short. 㑫, ㄼ, 㜧, ݦ, ங
     * and Ջ are all long enough.
     */
    public static final int Ԡ = 42;
    public static final int Ս = 4;
    public static final int ջ = 5;
    public static final int փ = 4;
    public static final int ה = 5;
    public static final int ٱ = 14;
    public static final int ڋ = 20;
    public static final int ڏ = 38;
    public static final int ڲ = 5;
    public static final int ܓ = 12;
    public static final int ތ = 3;
    public static final int ߏ = 3;
    public static final int ߐ = 19;
    public static final int ߥ = 6;
    public static final int ࢭ = 12;
    public static final int ऎ = 12;
    public static final int হ = 0;
    public static final int ਐ = 9;
    public static final int ਨ = 2;
    public static final int ਭ = 30;
    public static final int અ = 27;
    public static final int ઝ = 0;
    public static final int પ = 1;
    public static final int ଊ = 25;
    public static final int ଋ = 33;
    public static final int ଚ = 13;
    public static final int ଝ = 47;
    public static final int ଧ = 28;
    public static final int ମ = 48;
    public static final int ற = 0;
    public static final int ఇ = 2;
    public static final int ఐ = 3;
    public static final int బ = 28;
    public static final int ಇ = 11;
    public static final int ത = 31;
    public static final int අ = 6;
    public static final int ඍ = 14;
    public static final int න = 17;
    public static final int ප = 1;
    public static final int ස = 7;
    public static final int บ = 1;
    public static final int ป = 26;
    public static final int ฬ = 18;
    public static final int ກ = 1;
    public static final int ཏ = 8;
    public static final int თ = 5;
    public static final int ᄦ = 0;
    public static final int ᄵ = 0;
    public static final int ᅇ = 5;
    public static final int ᅦ = 10;
    public static final int ᆄ = 10;
    public static final int ᆙ = 11;
    public static final int ᆬ = 57;
    public static final int ስ = 7;
    public static final int ኹ = 8;
    public static final int ጎ = 13;
    public static final int ጛ = 7;
    public static final int ፕ = 6;
    public static final int ᎉ = 39;
    public static final int Ꭸ = 14;
    public static final int Ꮀ = 52;
    public static final int Ꮫ = 21;
    public static final int Ꮬ = 4;
    public static final int ᑸ = 4;
    public static final int ᑻ = 8;
    public static final int ᒯ = 14;
    public static final int ᒹ = 6;
    public static final int ᒿ = 44;
    public static final int ᓟ = 2;
    public static final int ᓫ = 24;
    public static final int ᓽ = 8;
    public static final int ᔬ = 7;
    public static final int ᕂ = 4;
    public static final int ᕐ = 16;
    public static final int ᕑ = 3;
    public static final int ᕵ = 0;
    public static final int ᖭ = 13;
    public static final int ᖹ = 0;
    public static final int ᗈ = 15;
    public static final int ᘉ = 11;
    public static final int ᘏ = 8;
    public static final int ᘮ = 1;
    public static final int ᘹ = 1;
    public static final int ᛜ = 1;
    public static final int ᛩ = 10;
    public static final int ᝨ = 26;
    public static final int ᝩ = 16;
    public static final int ᝪ = 11;
    public static final int ខ = 35;
    public static final int ᡀ = 0;
    public static final int ᢙ = 2;
    public static final int ᣑ = 8;
    public static final int ᤒ = 2;
    public static final int ᤚ = 0;
    public static final int ᦣ = 4;
    public static final int ᨌ = 0;
    public static final int ᪧ = 29;
    public static final int ᬢ = 0;
    public static final int ᮌ = 3;
    public static final int ᰣ = 29;
    public static final int ᱜ = 0;
    public static final int ᱴ = 2;
    public static final int ᴙ = 21;
    public static final int ᴞ = 12;
    public static final int ᵁ = 4;
    public static final int ᵄ = 16;
    public static final int ᵲ = 49;
    public static final int ᶦ = 25;
    public static final int ᶲ = 34;
    public static final int ᶹ = 35;
    public static final int Ḓ = 2;
    public static final int ḷ = 32;
    public static final int Ṳ = 9;
    public static final int ẽ = 1;
    public static final int ọ = 1;
    public static final int Ữ = 0;
    public static final int ự = 5;
    public static final int ἲ = 10;
    public static final int Ὀ = 9;
    public static final int ὲ = 0;
    public static final int ᾫ = 61;
    public static final int ᾭ = 46;
    public static final int ῃ = 20;
    public static final int ῑ = 0;
    public static final int Ῠ = 63;
    public static final int ₿ = 0;
    public static final int ℇ = 62;
    public static final int ⅇ = 1;
    public static final int ⅿ = 13;
    public static final int Ⱋ = 7;
    public static final int ⱓ = 18;
    public static final int Ɱ = 1;
    public static final int ⱸ = 9;
    public static final int ⱻ = 0;
    public static final int ⲇ = 2;
    public static final int ⲟ = 60;
    public static final int Ⳅ = 2;
    public static final int Ⳑ = 20;
    public static final int ⵁ = 6;
    public static final int ⶆ = 2;
    public static final int ⶶ = 12;
    public static final int ぜ = 0;
    public static final int は = 0;
    public static final int わ = 51;
    public static final int ゟ = 10;
    public static final int ァ = 0;
    public static final int ク = 19;
    public static final int ベ = 1;
    public static final int ㄛ = 1;
    /**
     * ㄾ = 64 is the largest position here, so it can only address a table of 65 or more entries. Ջ
     * holds exactly 65, which makes 64 its last index.
     */
    public static final int ㄾ = 64;
    public static final int ㅖ = 1;
    public static final int ㅨ = 40;
    public static final int ㆉ = 1;
    public static final int ㆱ = 5;
    public static final int 㐈 = 41;
    public static final int 㐫 = 19;
    public static final int 㑋 = 36;
    public static final int 㑜 = 14;
    public static final int 㓿 = 9;
    public static final int 㔥 = 2;
    public static final int 㔴 = 4;
    public static final int 㔷 = 18;
    public static final int 㕎 = 6;
    public static final int 㖎 = 27;
    public static final int 㖐 = 15;
    public static final int 㖵 = 7;
    public static final int 㗰 = 4;
    public static final int 㘥 = 16;
    public static final int 㘾 = 1;
    public static final int 㙝 = 2;
    public static final int 㙧 = 7;
    public static final int 㚐 = 16;
    public static final int 㛙 = 23;
    public static final int 㛦 = 4;
    public static final int 㛾 = 9;
    public static final int 㜅 = 3;
    public static final int 㜗 = 7;
    public static final int 㝂 = 15;
    public static final int 㝄 = 1;
    public static final int 㝏 = 1;
    public static final int 㞆 = 25;
    public static final int 㞖 = 16;
    public static final int 㟈 = 19;
    public static final int 㠠 = 1;
    public static final int 㠥 = 7;
    public static final int 㡌 = 10;
    public static final int 㡑 = 3;
    public static final int 㡶 = 58;
    public static final int 㢢 = 6;
    public static final int 㢮 = 13;
    public static final int 㣦 = 1;
    public static final int 㤀 = 2;
    public static final int 㤋 = 3;
    public static final int 㥇 = 2;
    public static final int 㥈 = 5;
    public static final int 㥥 = 1;
    public static final int 㥬 = 17;
    public static final int 㦻 = 11;
    /**
     * 㧊, 㨛 and 㛙 all equal 23. The equal values do not make them interchangeable, because each
     * reads position 23 of whatever table it is used with.
     */
    public static final int 㧊 = 23;
    public static final int 㨏 = 1;
    public static final int 㨛 = 23;
    public static final int 㨡 = 2;
    public static final int 㩏 = 3;
    public static final int 㩽 = 4;
    public static final int 㪚 = 54;
    public static final int 㪢 = 2;
    public static final int 㪱 = 43;
    public static final int 㫬 = 4;
    public static final int 㬢 = 37;
    public static final int 㬸 = 53;
    public static final int 㬿 = 8;
    public static final int 㭭 = 6;
    public static final int 㭹 = 0;
    public static final int 㮀 = 59;
    public static final int 㮍 = 34;
    public static final int 㯅 = 12;
    public static final int 㯗 = 6;
    public static final int 㯥 = 0;
    public static final int 㰲 = 24;
    public static final int 㰷 = 3;
    public static final int 㱲 = 0;
    public static final int 㱸 = 9;
    public static final int 㲌 = 12;
    public static final int 㲞 = 5;
    public static final int 㳘 = 50;
    public static final int 㳠 = 15;
    public static final int 㳾 = 1;
    public static final int 㳿 = 3;
    public static final int 㴠 = 6;
    public static final int 㴼 = 1;
    public static final int 㵏 = 2;
    public static final int 㶼 = 13;
    public static final int 㷊 = 14;
    public static final int 㸌 = 8;
    public static final int 㸚 = 0;
    public static final int 㸦 = 32;
    public static final int 㹊 = 7;
    public static final int 㹘 = 4;
    public static final int 㹴 = 9;
    public static final int 㺘 = 40;
    public static final int 㺬 = 39;
    public static final int 㻇 = 0;
    public static final int 㻵 = 0;
    public static final int 㼃 = 11;
    public static final int 㼕 = 7;
    public static final int 㼚 = 36;
    public static final int 㼤 = 7;
    public static final int 㽖 = 2;
    public static final int 㽭 = 6;
    public static final int 㽳 = 0;
    public static final int 㾐 = 3;
    public static final int 㿇 = 33;
    public static final int 㿛 = 3;
    public static final int 㿥 = 0;
    public static final int 䀶 = 10;
    public static final int 䁃 = 9;
    public static final int 䁉 = 2;
    public static final int 䁌 = 5;
    public static final int 䁍 = 22;
    public static final int 䁚 = 1;
    public static final int 䁬 = 1;
    public static final int 䁾 = 1;
    public static final int 䂄 = 30;
    public static final int 䂾 = 17;
    public static final int 䃤 = 5;
    public static final int 䄂 = 9;
    public static final int 䄐 = 31;
    public static final int 䄦 = 1;
    public static final int 䅉 = 0;
    public static final int 䅢 = 0;
    public static final int 䅪 = 6;
    public static final int 䆾 = 4;
    public static final int 䇁 = 45;
    public static final int 䇪 = 37;
    public static final int 䇹 = 19;
    public static final int 䈍 = 2;
    public static final int 䈟 = 2;
    public static final int 䉀 = 18;
    public static final int 䉪 = 6;
    public static final int 䊕 = 0;
    public static final int 䊛 = 8;
    public static final int 䊞 = 41;
    public static final int 䋂 = 22;
    public static final int 䋑 = 20;
    public static final int 䋓 = 6;
    public static final int 䋛 = 8;
    public static final int 䋯 = 5;
    public static final int 䌟 = 15;
    public static final int 䍷 = 22;
    /**
     * 29 entries, so positions 0 to 28 are valid. It shares 2130968644, 2130968651 and 2130970006
     * with ၡ, and 2130969086 to 2130969091 with 㡢. Shared IDs land at different positions:
     * 2130969298 is position 13 here but position 3 in ၡ.
     */
    public static final int[] Ѧ = new int[]{2130968644, 2130968651, 2130968652, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
             2130969091, 2130969129, 2130969149, 2130969150, 2130969209, 2130969298, 2130969305, 2130969311,
             2130969312, 2130969315, 2130969332, 2130969354, 2130969569, 2130969682, 2130969737, 2130969745,
             2130969746, 2130969881, 2130969885, 2130969994, 2130970006};
    /**
     * A one-entry table, so only position 0 is valid. Its sole ID, 16842931, is also the first
     * entry of 㭗 and of 㜉.
     */
    public static final int[] ᐙ = new int[]{16842931};
    /**
     * Holds only 16843071, which is also position 0 of ṑ. The two are still separate arrays,
     * because every new int[] expression creates its own.
     */
    public static final int[] 㢁 = new int[]{16843071};
    /**
     * An empty table: used as an attribute list, it requests nothing, and no position constant,
     * not even 0, is in range for it.
     */
    public static final int[] 㥎 = new int[0];
    /**
     * Six entries. 2130969885 is position 4 here but position 26 in Ѧ, which is why a position
     * constant must stay paired with its own table.
     */
    public static final int[] ၡ = new int[]{2130968644, 2130968651, 2130969044, 2130969298, 2130969885, 2130970006};
    /**
     * Two entries, so only positions 0 and 1 apply.
     */
    public static final int[] 䄧 = new int[]{2130969230, 2130969339};
    /**
     * Eight entries in ascending order, at positions 0 to 7. Its first ID, 16842994, is also
     * position 1 of both ࢼ and 㝊.
     */
    public static final int[] Ҿ = new int[]{16842994, 2130968964, 2130968965, 2130969558, 2130969559, 2130969678, 2130969836, 2130969838};
    /**
     * Six entries, identical element for element to ᑮ. They are distinct arrays, so editing this
     * line leaves ᑮ unchanged.
     */
    public static final int[] ⅅ = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Two entries. Its second ID, 16843161, makes up the whole of 㧰 and is position 0 of ⳑ.
     */
    public static final int[] ⶁ = new int[]{16842960, 16843161};
    /**
     * Four entries in ascending order, so positions 0 to 3.
     */
    public static final int[] ⳑ = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Eight entries. 2130969209 is position 3 here, position 1 in 㑵 and position 6 in 䍧, one of
     * many tables that list it.
     */
    public static final int[] 㟹 = new int[]{16842964, 16843919, 16844096, 2130969209, 2130969231, 2130969548, 2130969549, 2130969874};
    /**
     * The four IDs are the values of R$attr.Ѥ, 䁉, ᦣ and ڲ in that order. R$attr.Ҫ (2130969870),
     * which falls between the second and third, is not listed here; it appears in ᢊ instead.
     */
    public static final int[] 䃃 = new int[]{2130969868, 2130969869, 2130969871, 2130969872};
    public static final int[] 㐂 = new int[]{2130969545, 2130969546};
    /**
     * Four entries: one ID below the 2130968576 band, followed by three above it.
     */
    public static final int[] ၽ = new int[]{16843033, 2130969856, 2130969992, 2130969993};
    public static final int[] ₽ = new int[]{16843074, 2130969985, 2130969986, 2130969987};
    /**
     * Seven entries, starting with 16842804. 㽩, 䆌, ε, Ⳋ and ፋ start with that same ID.
     */
    public static final int[] ᆛ = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 21 entries, positions 0 to 20. Its last four IDs, 2130969278, 2130969287, 2130969926 and
     * 2130969961, also close 䋋. There they sit at positions 12 to 15; here they are at 15, 16, 19
     * and 20.
     */
    public static final int[] 㽩 = new int[]{16842804, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130969192, 2130969193,
             2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969256, 2130969278,
             2130969287, 2130969475, 2130969551, 2130969926, 2130969961};
    /**
     * Well over 100 entries, more than the largest position constant, 64, needs. It contains the
     * values of R$attr.ᐙ, 䄧, ⳑ, 㟹, บ, Ս, 㽩 and ᯌ.
     */
    public static final int[] ݦ = new int[]{16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
             2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596,
             2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
             2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612,
             2130968613, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968637,
             2130968939, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968966, 2130968967,
             2130968990, 2130968999, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
             2130969058, 2130969065, 2130969066, 2130969072, 2130969101, 2130969146, 2130969147, 2130969148,
             2130969151, 2130969153, 2130969203, 2130969204, 2130969206, 2130969207, 2130969208, 2130969311,
             2130969326, 2130969554, 2130969555, 2130969556, 2130969557, 2130969560, 2130969561, 2130969562,
             2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969711, 2130969712,
             2130969713, 2130969736, 2130969738, 2130969788, 2130969791, 2130969792, 2130969793, 2130969815,
             2130969818, 2130969819, 2130969820, 2130969848, 2130969849, 2130969893, 2130969937, 2130969939,
             2130969940, 2130969941, 2130969943, 2130969944, 2130969945, 2130969946, 2130969955, 2130969956,
             2130970008, 2130970009, 2130970010, 2130970011, 2130970107, 2130970121, 2130970122, 2130970123,
             2130970124, 2130970125, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130};
    /**
     * Seven entries in ascending order, positions 0 to 6.
     */
    public static final int[] 㣵 = new int[]{2130968645, 2130968656, 2130968658, 2130969313, 2130969626, 2130969688, 2130970106};
    /**
     * Nine entries, positions 0 to 8. 2130970018 is position 6 here and position 18 in ⶱ.
     */
    public static final int[] ሆ = new int[]{16843065, 2130969303, 2130969333, 2130969639, 2130969829, 2130969831, 2130970018, 2130970021,
             2130970023};
    /**
     * 11 entries. 2130969704, 2130969706 and 2130969707 are three of the four IDs in Ọ, and all
     * three recur in ᯌ.
     */
    public static final int[] 㑵 = new int[]{2130968653, 2130969209, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969306,
             2130969704, 2130969706, 2130969707};
    /**
     * One entry, 2130969349, so only position 0 applies.
     */
    public static final int[] ᆟ = new int[]{2130969349};
    /**
     * 18 entries. Positions 12 to 15 hold all four IDs of Ọ (2130969704, 2130969706, 2130969707,
     * 2130969710), and positions 16 and 17 hold the pair that makes up 㮓.
     */
    public static final int[] ᯌ = new int[]{16843039, 16843840, 2130968653, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672,
             2130968674, 2130968675, 2130968676, 2130969293, 2130969704, 2130969706, 2130969707, 2130969710,
             2130969824, 2130969827};
    /**
     * A single ID, 2130968623, so position 0 is the only valid index.
     */
    public static final int[] 㑦 = new int[]{2130968623};
    /**
     * 13 entries, positions 0 to 12, starting with the only ID of 㢁.
     */
    public static final int[] ṑ = new int[]{16843071, 16843072, 2130968970, 2130968971, 2130968972, 2130968974, 2130968975, 2130968976,
             2130969092, 2130969093, 2130969095, 2130969096, 2130969098};
    /**
     * 42 entries, positions 0 to 41, so a position of 42 or more falls outside it.
     */
    public static final int[] 䆌 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968993, 2130968994,
             2130968997, 2130968998, 2130969000, 2130969001, 2130969002, 2130969004, 2130969005, 2130969006,
             2130969007, 2130969008, 2130969009, 2130969010, 2130969015, 2130969016, 2130969017, 2130969019,
             2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969222,
             2130969304, 2130969316, 2130969320, 2130969804, 2130969824, 2130969827, 2130969833, 2130969957,
             2130969966};
    /**
     * Seven entries. 2130969821 and 2130969840 are also in ᡥ, but at different positions.
     */
    public static final int[] ᑏ = new int[]{2130968992, 2130969011, 2130969012, 2130969013, 2130969821, 2130969839, 2130969840};
    /**
     * Three entries, positions 0 to 2.
     */
    public static final int[] 㧵 = new int[]{2130969334, 2130969336, 2130969337};
    public static final int[] ㆬ = new int[]{2130969033, 2130969036};
    /**
     * Three entries. Its middle ID, 2130969618, is the only entry of ѣ.
     */
    public static final int[] ߺ = new int[]{2130969034, 2130969618, 2130969822};
    /**
     * 20 entries, positions 0 to 19.
     */
    public static final int[] խ = new int[]{2130969048, 2130969049, 2130969099, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
             2130969238, 2130969239, 2130969242, 2130969289, 2130969629, 2130969810, 2130969812, 2130969875,
             2130969994, 2130969996, 2130969997, 2130970007};
    public static final int[] ỉ = new int[]{2130969483, 2130969484};
    /**
     * Three entries. Its first ID, 16843173, is also position 0 of Ⴏ.
     */
    public static final int[] Ὄ = new int[]{16843173, 16843551, 2130968624};
    /**
     * Four entries. 2130968968 also opens ࠎ and 㫗.
     */
    public static final int[] 㚈 = new int[]{16843015, 2130968962, 2130968968, 2130968969};
    /**
     * Well over 100 entries, with the smaller IDs first. It shares with ㄼ and 㜧 much of the run
     * from 2130969485 to 2130969547, but their other entries differ, so their positions do not
     * line up.
     */
    public static final int[] 㑫 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
             16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
             16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628,
             2130968660, 2130968661, 2130968662, 2130968989, 2130969081, 2130969082, 2130969191, 2130969258,
             2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
             2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275,
             2130969276, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491,
             2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499,
             2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507,
             2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515,
             2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523,
             2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969532,
             2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
             2130969543, 2130969547, 2130969672, 2130969673, 2130969720, 2130969729, 2130969734, 2130969783,
             2130969784, 2130969785, 2130970026, 2130970028, 2130970030, 2130970112};
    /**
     * Another long table. Compared with 㑫, it adds IDs such as 2130969022 to 2130969026 and leaves
     * out others, so a position valid for one cannot be reused on the other.
     */
    public static final int[] ㄼ = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
             16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
             16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968660, 2130968661, 2130968662,
             2130968989, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969078, 2130969081,
             2130969082, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
             2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273,
             2130969274, 2130969275, 2130969276, 2130969477, 2130969485, 2130969486, 2130969487, 2130969488,
             2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496,
             2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504,
             2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512,
             2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520,
             2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528,
             2130969529, 2130969530, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537,
             2130969538, 2130969539, 2130969540, 2130969543, 2130969544, 2130969547};
    public static final int[] ߖ = new int[]{2130969084, 2130969733};
    /**
     * A long table that, unlike 㑫, includes 16843189, 16843190 and 2130968576. Those extra entries
     * shift every later position relative to 㑫.
     */
    public static final int[] 㜧 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
             16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
             16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
             2130968576, 2130968627, 2130968628, 2130968660, 2130968661, 2130968662, 2130968989, 2130969081,
             2130969082, 2130969143, 2130969191, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
             2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
             2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969485, 2130969486, 2130969487,
             2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495,
             2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969504,
             2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512,
             2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520,
             2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969527, 2130969528, 2130969529,
             2130969530, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538,
             2130969539, 2130969540, 2130969543, 2130969547, 2130969672, 2130969673, 2130969720, 2130969729,
             2130969734, 2130969785, 2130970028, 2130970030};
    public static final int[] Ⴔ = new int[]{2130969372, 2130969873};
    /**
     * Seven entries. Position 0 is 16842931, the only entry of ᐙ.
     */
    public static final int[] 㭗 = new int[]{16842931, 2130969480, 2130969481, 2130969482, 2130969531, 2130969541, 2130969542};
    /**
     * 11 entries, positions 0 to 10.
     */
    public static final int[] ᵅ = new int[]{2130968635, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969130,
             2130969131, 2130969132, 2130969637};
    /**
     * Eight entries, positions 0 to 7.
     */
    public static final int[] 㳤 = new int[]{2130968633, 2130968634, 2130968659, 2130969051, 2130969196, 2130969292, 2130969847, 2130969973};
    /**
     * Six entries. 2130969209 is position 1 here.
     */
    public static final int[] 㨋 = new int[]{2130969047, 2130969209, 2130969240, 2130969304, 2130969833, 2130969837};
    public static final int[] 㕬 = new int[]{2130968666, 2130968667};
    /**
     * 17 entries. 2130969209 is position 4, and the two IDs of 㮓, 2130969824 and 2130969827, are
     * positions 13 and 14.
     */
    public static final int[] 㱜 = new int[]{16842766, 2130968653, 2130968654, 2130968938, 2130969209, 2130969222, 2130969248, 2130969249,
             2130969304, 2130969314, 2130969628, 2130969744, 2130969804, 2130969824, 2130969827, 2130969833,
             2130970103};
    /**
     * A single entry, equal to position 0 of 㕬.
     */
    public static final int[] ᓺ = new int[]{2130968666};
    public static final int[] ૱ = new int[]{2130969363, 2130969552};
    /**
     * Seven consecutive IDs, 2130969279 to 2130969285, at positions 0 to 6, so each position is
     * the ID minus 2130969279.
     */
    public static final int[] ᶌ = new int[]{2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285};
    /**
     * Ten entries: five IDs in the 16844082 to 16844144 range, then five larger ones.
     */
    public static final int[] ḽ = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969277, 2130969286, 2130969287,
             2130969288, 2130970035};
    public static final int[] इ = new int[]{16843017, 16843264, 2130969290};
    /**
     * Twelve entries, none of them above 16844051.
     */
    public static final int[] 㨽 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
             16844049, 16844050, 16844051};
    public static final int[] Ⴏ = new int[]{16843173, 16844052};
    /**
     * 14 entries, positions 0 to 13.
     */
    public static final int[] 䃿 = new int[]{2130968626, 2130968935, 2130968956, 2130969100, 2130969120, 2130969327, 2130969328, 2130969329,
             2130969330, 2130969698, 2130969806, 2130969807, 2130969808, 2130970114};
    /**
     * Four entries, all of which also appear in ᯌ.
     */
    public static final int[] Ọ = new int[]{2130969704, 2130969706, 2130969707, 2130969710};
    /**
     * 19 entries. It shares 2130969122 and 2130969291 with ᘆ and 㶆, but they sit at positions 12
     * and 13 here and at 10 and 11 in the other two.
     */
    public static final int[] ㅙ = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
             16843560, 16843770, 16843840, 2130969122, 2130969291, 2130969672, 2130969674, 2130970026, 2130970028,
             2130970030};
    /**
     * 21 entries. The first 16 match those of 㶆, but the tail holds 2130970116 to 2130970120 here
     * against 2130970115 to 2130970119 there, so positions 16 to 20 read different IDs in the two
     * tables.
     */
    public static final int[] ᘆ = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
             16843840, 2130969122, 2130969291, 2130969672, 2130969674, 2130970028, 2130970030, 2130970116,
             2130970117, 2130970118, 2130970119, 2130970120};
    /**
     * Twelve entries, positions 0 to 11.
     */
    public static final int[] ሂ = new int[]{2130969122, 2130969191, 2130969291, 2130969370, 2130969674, 2130969720, 2130969723, 2130969724,
             2130969725, 2130969726, 2130969841, 2130970028};
    public static final int[] 㶆 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
             16843840, 2130969122, 2130969291, 2130969672, 2130969674, 2130970028, 2130970030, 2130970115,
             2130970116, 2130970117, 2130970118, 2130970119};
    /**
     * 13 entries, positions 0 to 12.
     */
    public static final int[] 㖆 = new int[]{2130969291, 2130969674, 2130969675, 2130969676, 2130969690, 2130969692, 2130969693, 2130970032,
             2130970033, 2130970034, 2130970109, 2130970110, 2130970111};
    /**
     * A long table that shares the 2130969485 run with 㑫 but skips 2130969519, which 㑫 includes.
     * Position constants therefore cannot be carried over from one table to the other.
     */
    public static final int[] ங = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
             2130968660, 2130968661, 2130968662, 2130968989, 2130969081, 2130969082, 2130969485, 2130969486,
             2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494,
             2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502,
             2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510,
             2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518,
             2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527,
             2130969528, 2130969529, 2130969530, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536,
             2130969537, 2130969538, 2130969539, 2130969540, 2130969543, 2130969547, 2130969627, 2130969632,
             2130969638, 2130969642};
    /**
     * Nine entries, positions 0 to 8.
     */
    public static final int[] ㅘ = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969150, 2130969152, 2130969634,
             2130969832};
    /**
     * Four entries, starting with the only ID of ᐙ.
     */
    public static final int[] 㜉 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] Ḕ = new int[]{2130969331, 2130969335};
    public static final int[] Ⅿ = new int[]{16843436, 16843437};
    /**
     * Four consecutive IDs, 2130968646 to 2130968649.
     */
    public static final int[] 㺺 = new int[]{2130968646, 2130968647, 2130968648, 2130968649};
    /**
     * Five consecutive IDs, 2130969595 to 2130969599, at positions 0 to 4.
     */
    public static final int[] 㰇 = new int[]{2130969595, 2130969596, 2130969597, 2130969598, 2130969599};
    /**
     * One entry, 16843296, which is also position 2 of ऌ.
     */
    public static final int[] ᛵ = new int[]{16843296};
    /**
     * 21 entries. 16843191 to 16843194, at positions 1 to 4 here, are positions 0 to 3 of ԫ.
     */
    public static final int[] 㹠 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968653, 2130968654, 2130969108,
             2130969209, 2130969315, 2130969317, 2130969318, 2130969319, 2130969321, 2130969322, 2130969804,
             2130969824, 2130969827, 2130969876, 2130969877};
    public static final int[] ᡥ = new int[]{2130968991, 2130969821, 2130969840};
    /**
     * Ten entries. Position 5, 2130969687, equals R$attr.ᆛ.
     */
    public static final int[] 㟺 = new int[]{16843277, 2130969133, 2130969134, 2130969135, 2130969136, 2130969687, 2130969790, 2130970131,
             2130970132, 2130970133};
    /**
     * Ten entries; the first four are the same IDs as positions 1 to 4 of 㹠.
     */
    public static final int[] ԫ = new int[]{16843191, 16843192, 16843193, 16843194, 2130969347, 2130969356, 2130969357, 2130969364,
             2130969365, 2130969369};
    /**
     * Twelve entries. Position 9, 2130969870, equals R$attr.Ҫ.
     */
    public static final int[] ᢊ = new int[]{16843237, 2130968973, 2130968993, 2130968995, 2130968996, 2130968997, 2130969804, 2130969824,
             2130969827, 2130969870, 2130969876, 2130969877};
    /**
     * The same two IDs as 㫗, 2130968968 and 2130970104. The second of these is also the only entry
     * of ᘎ.
     */
    public static final int[] ࠎ = new int[]{2130968968, 2130970104};
    public static final int[] 㫗 = new int[]{2130968968, 2130970104};
    /**
     * The pair 2130969824 and 2130969827 also appears in 䆌, 㱜, 㹠, ᢊ, 㙁, ⳛ, Ջ and ᯌ, at a different
     * position in each.
     */
    public static final int[] 㮓 = new int[]{2130969824, 2130969827};
    /**
     * Shares its last two IDs, 16844159 and 2130969551, with ፋ; only position 0 differs between
     * the two tables.
     */
    public static final int[] 䍜 = new int[]{16843958, 16844159, 2130969551};
    public static final int[] ፋ = new int[]{16842804, 16844159, 2130969551};
    public static final int[] 䂔 = new int[]{2130969035, 2130969371};
    public static final int[] 㥚 = new int[]{2130969681, 2130969882, 2130969995};
    /**
     * Six entries. Five of them, 16842766, 16842960, 16843156, 16843230 and 16843231, are also in
     * 㱜's neighbour 㱽, where they are shifted by one because 㱽 begins with 16842754.
     */
    public static final int[] 㨫 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries, positions 0 to 22.
     */
    public static final int[] 㱽 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
             16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968625, 2130969085,
             2130969321, 2130969322, 2130969689, 2130969830, 2130970013};
    /**
     * Nine entries, positions 0 to 8.
     */
    public static final int[] ᆘ = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969743, 2130969879};
    /**
     * Six consecutive IDs, 2130969643 to 2130969648.
     */
    public static final int[] ⶹ = new int[]{2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648};
    /**
     * Ten entries, positions 0 to 9.
     */
    public static final int[] Ⰺ = new int[]{2130968627, 2130968628, 2130969191, 2130969671, 2130969673, 2130969720, 2130969783, 2130969784,
             2130969785, 2130970028};
    public static final int[] ԥ = new int[]{2130969691, 2130969694};
    /**
     * Six entries, positions 0 to 5.
     */
    public static final int[] ㆥ = new int[]{2130968631, 2130969121, 2130969477, 2130969649, 2130969672, 2130969834};
    public static final int[] 䁈 = new int[]{2130969137, 2130969478};
    /**
     * Three consecutive IDs, 2130969923 to 2130969925.
     */
    public static final int[] ᦼ = new int[]{2130969923, 2130969924, 2130969925};
    /**
     * 11 entries. 2130969209 is position 1 here.
     */
    public static final int[] ν = new int[]{2130968653, 2130969209, 2130969346, 2130969351, 2130969352, 2130969355, 2130969367, 2130969368,
             2130969369, 2130969474, 2130969635};
    public static final int[] 㰖 = new int[]{2130969297, 2130969636};
    /**
     * 23 entries, positions 0 to 22. 2130969209 is position 3 here.
     */
    public static final int[] 㙁 = new int[]{16842964, 16842973, 16843039, 2130969209, 2130969297, 2130969346, 2130969348, 2130969350,
             2130969351, 2130969352, 2130969353, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
             2130969361, 2130969362, 2130969366, 2130969369, 2130969635, 2130969824, 2130969827};
    public static final int[] ᗥ = new int[]{2130969032, 2130969922};
    /**
     * 19 entries, positions 0 to 18.
     */
    public static final int[] ሦ = new int[]{2130968636, 2130969188, 2130969189, 2130969190, 2130969550, 2130969623, 2130969631, 2130969677,
             2130969686, 2130969696, 2130969805, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855,
             2130970014, 2130970015, 2130970016};
    public static final int[] ᓤ = new int[]{16843126, 16843465, 2130969697};
    public static final int[] ය = new int[]{2130969867};
    /**
     * Five entries, positions 0 to 4.
     */
    public static final int[] ൻ = new int[]{16842972, 16843551, 2130969519, 2130969672, 2130970112};
    public static final int[] ѣ = new int[]{2130969618};
    public static final int[] 㕼 = new int[]{2130969640, 2130970105};
    public static final int[] 㯫 = new int[]{2130969703, 2130969709};
    /**
     * Twelve entries, starting with 16842948, which is the only entry of 㙺.
     */
    public static final int[] ᆊ = new int[]{16842948, 16842987, 16842993, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
             2130969479, 2130969803, 2130969846, 2130969857};
    public static final int[] 㽇 = new int[]{2130969340};
    public static final int[] በ = new int[]{2130968673};
    /**
     * 17 entries, positions 0 to 16.
     */
    public static final int[] ऌ = new int[]{16842970, 16843039, 16843296, 16843364, 2130969037, 2130969077, 2130969138, 2130969294,
             2130969323, 2130969476, 2130969786, 2130969787, 2130969813, 2130969814, 2130969880, 2130969889,
             2130970113};
    /**
     * Ten entries, positions 0 to 9.
     */
    public static final int[] 㦰 = new int[]{2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110, 2130969111,
             2130969112, 2130969113};
    /**
     * 11 entries, ending with the pair from 㮓 and then 2130969876 and 2130969877.
     */
    public static final int[] ⳛ = new int[]{2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969824,
             2130969827, 2130969876, 2130969877};
    /**
     * 22 entries, positions 0 to 21.
     */
    public static final int[] ⶱ = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969295, 2130969296, 2130969470,
             2130969471, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969982, 2130969983,
             2130969984, 2130969988, 2130970018, 2130970019, 2130970020, 2130970022};
    /**
     * The values of R$attr.ݦ, 㣵 and ᬢ, in that order, so position 0 reads 2130969843 and position
     * 2 reads 2130969845.
     */
    public static final int[] ᙾ = new int[]{2130969843, 2130969844, 2130969845};
    /**
     * Eight entries. 2130969209 is position 6.
     */
    public static final int[] 䍧 = new int[]{16843039, 2130968616, 2130968629, 2130968650, 2130968653, 2130968654, 2130969209, 2130969624};
    public static final int[] ᑴ = new int[]{16842930, 16843126, 16843131, 16843362, 2130969737};
    /**
     * Two entries. The second, 2130969083, is position 0 of ଉ.
     */
    public static final int[] ㅞ = new int[]{16842960, 2130969083};
    /**
     * Identical in content to ⅅ, but a separate array.
     */
    public static final int[] ᑮ = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] 㧰 = new int[]{16843161};
    public static final int[] 㨯 = new int[]{2130969139};
    /**
     * 14 entries, positions 0 to 13.
     */
    public static final int[] ᕾ = new int[]{16843044, 16843045, 16843074, 2130969835, 2130969850, 2130969891, 2130969892, 2130969894,
             2130969979, 2130969980, 2130969981, 2130970017, 2130970024, 2130970025};
    public static final int[] ᘎ = new int[]{2130970104};
    /**
     * Three entries, with 16842994 at position 1.
     */
    public static final int[] ࢼ = new int[]{16842754, 16842994, 16843087};
    /**
     * 26 entries, mostly consecutive IDs starting at 2130969895. The run skips 2130969918, so from
     * position 23 onward the position equals the ID minus 2130969896; for example, 2130969921 is
     * position 25.
     */
    public static final int[] ළ = new int[]{2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902,
             2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910,
             2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969919,
             2130969920, 2130969921};
    /**
     * 16 entries, positions 0 to 15.
     */
    public static final int[] 䋋 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
             16843108, 16843692, 16844165, 2130969278, 2130969287, 2130969926, 2130969961};
    public static final int[] ᇣ = new int[]{2130969959};
    /**
     * 65 entries, so its last position is 64, the value of ㄾ.
     */
    public static final int[] Ջ = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968945, 2130968946, 2130968947, 2130968948,
             2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130969114,
             2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969213, 2130969214, 2130969215,
             2130969216, 2130969217, 2130969218, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
             2130969228, 2130969229, 2130969232, 2130969299, 2130969300, 2130969301, 2130969302, 2130969307,
             2130969308, 2130969309, 2130969310, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718,
             2130969730, 2130969731, 2130969732, 2130969740, 2130969741, 2130969742, 2130969824, 2130969827,
             2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969886, 2130969887, 2130969888};
    public static final int[] ε = new int[]{16842804, 2130969220, 2130969221};
    /**
     * 30 entries. Positions 5 to 10 hold 2130969086 to 2130969091, which are positions 3 to 8 of
     * Ѧ.
     */
    public static final int[] 㡢 = new int[]{16842927, 16843072, 2130968963, 2130969045, 2130969046, 2130969086, 2130969087, 2130969088,
             2130969089, 2130969090, 2130969091, 2130969569, 2130969570, 2130969625, 2130969635, 2130969679,
             2130969680, 2130969737, 2130969881, 2130969883, 2130969884, 2130969994, 2130969998, 2130969999,
             2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005};
    public static final int[] Ⳋ = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968653};
    /**
     * Twelve entries. The first eleven are the same IDs as positions 1 to 11 of ㅙ, followed by
     * 2130970026.
     */
    public static final int[] ㄥ = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
             16843770, 16843840, 2130970026};
    /**
     * 11 entries, positions 0 to 10.
     */
    public static final int[] ଗ = new int[]{16842960, 2130968643, 2130969079, 2130969080, 2130969205, 2130969478, 2130969669, 2130969720,
             2130969858, 2130970027, 2130970029};
    /**
     * Five entries, starting with the second ID of ㅞ.
     */
    public static final int[] ଉ = new int[]{2130969083, 2130969799, 2130969800, 2130969801, 2130969802};
    /**
     * Five entries. Position 4, 2130969971, equals R$attr.ᆟ.
     */
    public static final int[] 㼆 = new int[]{16842752, 16842970, 2130969705, 2130969708, 2130969971};
    /**
     * Three entries. 2130968653 and 2130968654 also sit side by side in 㱜 and 㹠.
     */
    public static final int[] ൠ = new int[]{16842964, 2130968653, 2130968654};
    public static final int[] 㙺 = new int[]{16842948};
    /**
     * Three entries. 16842994 is position 1, as it is in ࢼ.
     */
    public static final int[] 㝊 = new int[]{16842960, 16842994, 16842995};
}

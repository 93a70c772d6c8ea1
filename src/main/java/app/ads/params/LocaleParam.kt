/*
 * Translates a locale tag into a small integer code for the locale parameter, paramId 8, using the
 * same label-to-code map shape as the other EnumParam subclasses. The table lists codes 0 through
 * 255 in order, so every code fits in one unsigned byte. Code 0 is labelled other, as in the
 * connection, device and installer params. Lookup is by exact string, so a caller must pass the
 * tag in the same form the table uses.
 */
package app.ads.params

/**
 * Tags that differ only by script, numbering extension or legacy spelling are separate entries
 * with separate codes. For example, ar-EG is 15 while ar-EG-u-nu-latn is 77 and ar-EG-u-nu-arab is
 * 241; zh-TW is 50 while zh-Hant-TW is 39; and id-ID is 13 while in-ID is 86. A bare language such
 * as en has its own code, 183, and does not stand in for en-US at 1. Normalising tags before
 * lookup therefore changes which code is found.
 */
class LocaleParam : EnumParam(name = "locale", paramId = 8) {

    /**
     * Each entry is written as pair(code, label), which flips the order so that the map is keyed
     * by label; for example, pair(12, "ko-KR") puts key ko-KR with value 12. The getter builds a
     * new map on every read, so a caller doing many lookups can keep the returned map instead of
     * reading values each time. Matching is case-sensitive, so en-us finds no entry even though
     * en-US maps to 1.
     */
    override val values: Map<String, Int>
        get() = mapOf(
        pair(0, "other"),
        pair(1, "en-US"),pair(2, "ru-RU"),pair(3, "en-GB"),pair(4, "fr-FR"),pair(5, "es-US"),pair(6, "de-DE"),pair(7, "pt-BR"),pair(8, "es-ES"),pair(9, "ja-JP"),pair(10, "it-IT"),
        pair(11, "en-IN"),pair(12, "ko-KR"),pair(13, "id-ID"),pair(14, "pl-PL"),pair(15, "ar-EG"),pair(16, "tr-TR"),pair(17, "nl-NL"),pair(18, "es-MX"),pair(19, "en-CA"),pair(20, "en-AU"),
        pair(21, "ar-AE"),pair(22, "th-TH"),pair(23, "vi-VN"),pair(24, "cs-CZ"),pair(25, "en-ZA"),pair(26, "pt-PT"),pair(27, "hu-HU"),pair(28, "sv-SE"),pair(29, "ro-RO"),pair(30, "de-AT"),
        pair(31, "el-GR"),pair(32, "es-AR"),pair(33, "fr-CA"),pair(34, "nl-BE"),pair(35, "he-IL"),pair(36, "da-DK"),pair(37, "fr-BE"),pair(38, "de-CH"),pair(39, "zh-Hant-TW"),pair(40, "bg-BG"),
        pair(41, "sk-SK"),pair(42, "en-NZ"),pair(43, "hr-HR"),pair(44, "nb-NO"),pair(45, "sr-RS"),pair(46, "fi-FI"),pair(47, "es-CL"),pair(48, "es-CO"),pair(49, "fa-IR"),pair(50, "zh-TW"),
        pair(51, "zh-Hant-HK"),pair(52, "en-IE"),pair(53, "uk-UA"),pair(54, "en-PH"),pair(55, "sl-SI"),pair(56, "lt-LT"),pair(57, "ar-SA"),pair(58, "es-PE"),pair(59, "fr-CH"),pair(60, "ca-ES"),
        pair(61, "ru-KZ"),pair(62, "hi-IN"),pair(63, "ms-MY"),pair(64, "ru-BY"),pair(65, "sr-Latn-RS"),pair(66, "lv-LV"),pair(67, "zh-CN"),pair(68, "ar-JO"),pair(69, "fr-DZ"),pair(70, "zh-Hans-CN"),
        pair(71, "en-MY"),pair(72, "uz-Latn-UZ"),pair(73, "ru-UA"),pair(74, "es-CR"),pair(75, "en-PK"),pair(76, "et-EE"),pair(77, "ar-EG-u-nu-latn"),pair(78, "uz-UZ"),pair(79, "ka-GE"),pair(80, "ar-DZ"),
        pair(81, "en-EG"),pair(82, "es-GT"),pair(83, "zh-HK"),pair(84, "km-KH"),pair(85, "az-Latn-AZ"),pair(86, "in-ID"),pair(87, "es-EC"),pair(88, "fr-MA"),pair(89, "ar-YE"),pair(90, "bs-BA"),
        pair(91, "ar-MA"),pair(92, "ar-LB"),pair(93, "fr-TN"),pair(94, "es-DO"),pair(95, "es-VE"),pair(96, "gu-IN"),pair(97, "ar-LY"),pair(98, "az-AZ"),pair(99, "en-SG"),pair(100, "es-HN"),
        pair(101, "en-DE"),pair(102, "es-UY"),pair(103, "mk-MK"),pair(104, "es-BO"),pair(105, "ar-SY"),pair(106, "is-IS"),pair(107, "ar-IQ"),pair(108, "es-PA"),pair(109, "ar-US"),pair(110, "es-SV"),
        pair(111, "mr-IN"),pair(112, "ar-OM"),pair(113, "ar-KW"),pair(114, "zh-Hans-MY"),pair(115, "sq-AL"),pair(116, "mn-MN"),pair(117, "en-HK"),pair(118, "ta-IN"),pair(119, "en-NL"),pair(120, "ru-MD"),
        pair(121, "ru-KG"),pair(122, "es-PY"),pair(123, "fr-CM"),pair(124, "fr-CI"),pair(125, "en-SA"),pair(126, "hr-BA"),pair(127, "el-CY"),pair(128, "en-AE"),pair(129, "en-AS"),pair(130, "ar-SD"),
        pair(131, "ar-TN"),pair(132, "ar-PS"),pair(133, "kk-KZ"),pair(134, "it-CH"),pair(135, "ro-MD"),pair(136, "sr-Cyrl-RS"),pair(137, "es-NI"),pair(138, "zh-Hans-SG"),pair(139, "en-BE"),pair(140, "en-LB"),
        pair(141, "my-MM"),pair(142, "bs-Latn-BA"),pair(143, "fr-SN"),pair(144, "en-JO"),pair(145, "en-ID"),pair(146, "en-FI"),pair(147, "ar-BH"),pair(148, "en-SE"),pair(149, "es-PR"),pair(150, "es-419"),
        pair(151, "en-AT"),pair(152, "fr-GB"),pair(153, "en-KE"),pair(154, "hy-AM"),pair(155, "en-RO"),pair(156, "ar-QA"),pair(157, "te-IN"),pair(158, "fr-HT"),pair(159, "en-MX"),pair(160, "en-JM"),
        pair(161, "sv-FI"),pair(162, "en-RS"),pair(163, "ru-DE"),pair(164, "ar-SA-u-nu-latn"),pair(165, "en-BD"),pair(166, "en-CY"),pair(167, "ru-LV"),pair(168, "en-MM"),pair(169, "ru-UZ"),pair(170, "fr-RE"),
        pair(171, "en-FR"),pair(172, "pt-AO"),pair(173, "en-IT"),pair(174, "fr-MU"),pair(175, "en-NG"),pair(176, "eu-ES"),pair(177, "en-ZG"),pair(178, "en-IL"),pair(179, "en-TT"),pair(180, "en-DK"),
        pair(181, "fr-US"),pair(182, "pl-GB"),pair(183, "en"),pair(184, "en-TH"),pair(185, "fr-CD"),pair(186, "ar-MR"),pair(187, "en-IR"),pair(188, "pt-MZ"),pair(189, "fr-TG"),pair(190, "en-SI"),
        pair(191, "tr-CY"),pair(192, "fr-GA"),pair(193, "en-UK"),pair(194, "fr-BJ"),pair(195, "sr-Latn-BA"),pair(196, "fr-GP"),pair(197, "lo-LA"),pair(198, "es-CU"),pair(199, "en-ES"),pair(200, "fr-BF"),
        pair(201, "it-SM"),pair(202, "en-MU"),pair(203, "ru-GB"),pair(204, "bn-BD"),pair(205, "fr-MR"),pair(206, "hu-RO"),pair(207, "ar-SA-u-nu-arab"),pair(208, "en-NA"),pair(209, "gl-ES"),pair(210, "nl-SR"),
        pair(211, "en-ZW"),pair(212, "en-TR"),pair(213, "en-RU"),pair(214, "en-PL"),pair(215, "zh-Hans-GB"),pair(216, "ar-IL"),pair(217, "tr-GB"),pair(218, "ru-EE"),pair(219, "de-IT"),pair(220, "en-CH"),
        pair(221, "fa-IR-u-nu-latn"),pair(222, "de-LU"),pair(223, "ar-GB"),pair(224, "en-KW"),pair(225, "en-MT"),pair(226, "ru-AZ"),pair(227, "fr-NC"),pair(228, "en-BG"),pair(229, "tr-DE"),pair(230, "be-BY"),
        pair(231, "my-ZG"),pair(232, "de-GB"),pair(233, "en-SD"),pair(234, "kn-IN"),pair(235, "pl-DE"),pair(236, "en-GR"),pair(237, "it-GB"),pair(238, "en-TZ"),pair(239, "ru-US"),pair(240, "fa-AF"),
        pair(241, "ar-EG-u-nu-arab"),pair(242, "en-HR"),pair(243, "fr-ML"),pair(244, "en-MK"),pair(245, "en-KH"),pair(246, "en-QA"),pair(247, "sq-XK"),pair(248, "sr-Latn-GB"),pair(249, "en-GH"),pair(250, "sr-Latn-ME"),
        pair(251, "en-CO"),pair(252, "ar-US-u-nu-arab"),pair(253, "ro-GB"),pair(254, "en-CN"),pair(255, "en-OM")
    )
}

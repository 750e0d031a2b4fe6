<spin>
	<workspace bgcolor="#203040">
		<mol name="Structure" color="#c0c0c0">
			<atom x="0" y="0" z="0">
				<connect nn="2" jj="1"/>
				<connect nn="3" jj="1"/>
				<connect nn="4" jj="1"/>
				<connect nn="5" jj="1"/>
			</atom>
			<atom x="3" y="0" z="0">
				<connect nn="1" jj="1"/>
			</atom>
			<atom x="-3" y="0" z="0">
				<connect nn="1" jj="1"/>
			</atom>
			<atom x="0" y="3" z="0">
				<connect nn="1" jj="1"/>
			</atom>
			<atom x="0" y="-3" z="0">
				<connect nn="1" jj="1"/>
			</atom>
		</mol>
		<ww number="1" value="1.5"/>
	</workspace>
</spin>
